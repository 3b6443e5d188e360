/*
 * Builds the navigation action that opens one help topic, carrying the chosen OpcoesAjuda as the
 * "item" argument. The action class is private, so callers get it only as NavDirections through
 * actionToItem. Its arguments are packed as Parcelable or Serializable. Two actions are equal when
 * their items are equal.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.ajuda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prideren.calculadoradehoras.R
import java.io.Serializable

abstract class AjudaDirections {

    private class ActionFragmentAjudaToFragmentAjudaItem(
        private val item: OpcoesAjuda
    ) : NavDirections {

        override fun getActionId() = R.id.action_fragmentAjuda_to_fragmentAjudaItem

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check tests the OpcoesAjuda class, not the instance. If it is neither Parcelable
            // nor Serializable, getArguments throws UnsupportedOperationException when navigation
            // reads the arguments, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(OpcoesAjuda::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OpcoesAjuda::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(OpcoesAjuda::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            other as ActionFragmentAjudaToFragmentAjudaItem
            if (item != other.item) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Hashes only the item, matching equals, which compares only the item.
            return item.hashCode()
        }

        override fun toString(): String {
            return "ActionFragmentAjudaToFragmentAjudaItem(item=$item)"
        }
    }

    companion object {
        fun actionToItem(item: OpcoesAjuda): NavDirections {
            return ActionFragmentAjudaToFragmentAjudaItem(item)
        }
    }
}
