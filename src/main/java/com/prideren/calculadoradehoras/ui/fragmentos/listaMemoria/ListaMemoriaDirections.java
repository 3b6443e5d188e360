/*
 * Builds the navigation request from the memory list to the edit screen. Companion.toEditaMemoria
 * wraps a record id in a NavDirections whose action id is a fixed resource and whose argument
 * bundle holds that id under "idMemoria".
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.prideren.calculadoradehoras.R;

public abstract class ListaMemoriaDirections {
  public static final Companion companion = new Companion(null);

  private static final class ActionToEditaMemoria implements NavDirections {
    private final int actionId;
    private final long id;

    public ActionToEditaMemoria(final long idMemoria) {
      this.id = idMemoria;
      this.actionId = R.id.action_fragmentListaMemoria_to_fragmentEditaMemoria;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is made on each call, so a caller that changes it doesn't affect later
      // navigations.
      Bundle bundle = new Bundle();
      bundle.putLong("idMemoria", this.id);
      return bundle;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ActionToEditaMemoria)) {
        return false;
      } else {
        ActionToEditaMemoria action = (ActionToEditaMemoria)other;
        // Compares only the id, since actionId is the same constant in every instance; for
        // example, two requests for id 7 are equal.
        return this.id != action.id ? false : true;
      }
    }

    @Override
    public int hashCode() {
      // Hashes the id alone, which keeps it consistent with equals.
      return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
      return "ActionFragmentListaMemoriaToFragmentEditaMemoria(idMemoria=" + this.id + ")";
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    public final NavDirections toEditaMemoria(final long idMemoria) {
      return new ActionToEditaMemoria(idMemoria);
    }

  }
}
