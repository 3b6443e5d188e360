/*
 * Concrete binding for the form layout rooted in a ConstraintLayout. A static table maps view ids
 * to array indices, ViewDataBinding.mapBindings fills a 17-entry array from the inflated tree, and
 * the private constructor casts the entries into FormBinding's fields. The layout has no variables
 * and no observed fields, so its binding pass only clears mDirtyFlags. invalidateAll sets that
 * flag at the end of construction and schedules the pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.Ids;

public class FormConstraintBinding extends FormBinding {
  /**
   * Holds indices 1 to 16 for the named views; index 0 is left for the root ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() reports true until executeBindings() first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    // Example: Ids.formEditText1 maps to index 11, and _bindings[11] is passed as editText1.
    // Ids.formInputLayout1 maps to 10 and becomes inputLayout1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.toolbar, 1);
    sViewsWithIds.put(Ids.formScroll, 2);
    sViewsWithIds.put(Ids.formInputLayout2, 3);
    sViewsWithIds.put(Ids.formEditText2, 4);
    sViewsWithIds.put(Ids.formInputLayout3, 5);
    sViewsWithIds.put(Ids.formEditText3, 6);
    sViewsWithIds.put(Ids.formInputLayout4, 7);
    sViewsWithIds.put(Ids.formEditText4, 8);
    sViewsWithIds.put(Ids.formButton, 9);
    sViewsWithIds.put(Ids.formInputLayout1, 10);
    sViewsWithIds.put(Ids.formEditText1, 11);
    sViewsWithIds.put(Ids.formMaterialButton2, 12);
    sViewsWithIds.put(Ids.formGuideline, 13);
    sViewsWithIds.put(Ids.formLinearLayout, 14);
    sViewsWithIds.put(Ids.formMaterialButton1, 15);
    sViewsWithIds.put(Ids.formMaterialButton3, 16);
  }

  public FormConstraintBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 17 is the array length, one past the highest index 16 in the table; null means no included
    // layouts.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, sViewsWithIds));
  }

  private FormConstraintBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The arguments follow FormBinding's parameter order, so indices appear out of sequence:
    // materialButton1 comes from 15, button from 9 and linearLayout from 14. A view of the wrong
    // type under an id makes its cast throw ClassCastException.
    super(_bindingComponent, _root, 0, (MaterialButton) _bindings[15], (Button) _bindings[9], (LinearLayout) _bindings[14], (MaterialButton) _bindings[12], (TextInputLayout) _bindings[10], (TextInputEditText) _bindings[11], (TextInputEditText) _bindings[4], (TextInputEditText) _bindings[6], (TextInputEditText) _bindings[8], (Guideline) _bindings[13], (TextInputLayout) _bindings[3], (MaterialButton) _bindings[16], (ScrollView) _bindings[2], (TextInputLayout) _bindings[5], (Toolbar) _bindings[1], (TextInputLayout) _bindings[7]);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    // Clears the root's tag once mapping has read it. setRootTag then stores this binding on _root
    // for later lookup from the view.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Comes last, after every field is set: it marks the binding dirty and requests the first
    // binding pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock, so hasPendingBindings turns false once this pass has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use. It stays true
    // from construction until the first pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returning false rejects every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  /**
   * Returning false means no field change ever schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed.
    return false;
  }

  /**
   * Sets the single flag and schedules a pass; requestRebind is called only after the lock is
   * released.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
