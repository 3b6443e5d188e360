/*
 * Concrete binding for the button-grid layout whose root is a ConstraintLayout. It maps view ids
 * to indices of an array, lets ViewDataBinding.mapBindings fill that array from the inflated tree,
 * and passes the entries to ButtonGridBinding in that class's parameter order. It declares no
 * variables and observes no fields, so its binding pass only clears a dirty flag. The constructor
 * ends in invalidateAll, which marks the binding dirty and asks for a rebind; hasPendingBindings
 * reports whether executeBindings has run since then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.Ids;

public class ButtonGridConstraintBinding extends ButtonGridBinding {
  /**
   * Maps each view id to its index in the array built by mapBindings. Indices 1 to 44 are listed,
   * and index 0 is left for the root, which the constructor reads as the ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root of the inflated tree; it is kept so its tag can be cleared during construction.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() reports true until executeBindings() first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    // Example: Ids.gridButton1 is stored at index 39, and the private constructor passes
    // _bindings[39] as the button1 argument. Likewise, Ids.gridButton22 goes to index 19 and ends
    // up in button22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.toolbar, 1);
    sViewsWithIds.put(Ids.gridText2, 2);
    sViewsWithIds.put(Ids.gridText3, 3);
    sViewsWithIds.put(Ids.gridScroll, 4);
    sViewsWithIds.put(Ids.gridEditText, 5);
    sViewsWithIds.put(Ids.gridText4, 6);
    sViewsWithIds.put(Ids.gridGuideline3, 7);
    sViewsWithIds.put(Ids.gridContent, 8);
    sViewsWithIds.put(Ids.gridGuideline1, 9);
    sViewsWithIds.put(Ids.gridGuideline2, 10);
    sViewsWithIds.put(Ids.gridGuideline4, 11);
    sViewsWithIds.put(Ids.gridGuideline5, 12);
    sViewsWithIds.put(Ids.gridGuideline6, 13);
    sViewsWithIds.put(Ids.gridGuideline7, 14);
    sViewsWithIds.put(Ids.gridGuideline8, 15);
    sViewsWithIds.put(Ids.gridGuideline9, 16);
    sViewsWithIds.put(Ids.gridGuideline10, 17);
    sViewsWithIds.put(Ids.gridGuideline11, 18);
    sViewsWithIds.put(Ids.gridButton22, 19);
    sViewsWithIds.put(Ids.gridButton23, 20);
    sViewsWithIds.put(Ids.gridButton21, 21);
    sViewsWithIds.put(Ids.gridButton17, 22);
    sViewsWithIds.put(Ids.gridButton15, 23);
    sViewsWithIds.put(Ids.gridImageButton, 24);
    sViewsWithIds.put(Ids.gridButton19, 25);
    sViewsWithIds.put(Ids.gridButton20, 26);
    sViewsWithIds.put(Ids.gridButton8, 27);
    sViewsWithIds.put(Ids.gridButton9, 28);
    sViewsWithIds.put(Ids.gridButton10, 29);
    sViewsWithIds.put(Ids.gridButton12, 30);
    sViewsWithIds.put(Ids.gridButton5, 31);
    sViewsWithIds.put(Ids.gridButton6, 32);
    sViewsWithIds.put(Ids.gridButton7, 33);
    sViewsWithIds.put(Ids.gridButton16, 34);
    sViewsWithIds.put(Ids.gridButton2, 35);
    sViewsWithIds.put(Ids.gridButton3, 36);
    sViewsWithIds.put(Ids.gridButton4, 37);
    sViewsWithIds.put(Ids.gridButton18, 38);
    sViewsWithIds.put(Ids.gridButton1, 39);
    sViewsWithIds.put(Ids.gridButton13, 40);
    sViewsWithIds.put(Ids.gridButton14, 41);
    sViewsWithIds.put(Ids.gridButton11, 42);
    sViewsWithIds.put(Ids.gridCard, 43);
    sViewsWithIds.put(Ids.gridText1, 44);
  }

  public ButtonGridConstraintBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // Builds the view array in one pass over _root before delegating. 45 is the array length, one
    // past the highest index 44 in the table, and null means no included layouts are described.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 45, null, sViewsWithIds));
  }

  private ButtonGridConstraintBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The arguments follow ButtonGridBinding's parameter order, not index order; for example,
    // button21, button22 and button23 come from indices 21, 19 and 20. Each cast throws
    // ClassCastException if the layout puts a different view type under that id, and 0 is the
    // observed-field count.
    super(_bindingComponent, _root, 0, (ImageButton) _bindings[24], (Button) _bindings[39], (Button) _bindings[35], (Button) _bindings[36], (Button) _bindings[37], (Button) _bindings[31], (Button) _bindings[32], (Button) _bindings[33], (Button) _bindings[27], (Button) _bindings[28], (Button) _bindings[29], (Button) _bindings[42], (Button) _bindings[30], (Button) _bindings[40], (Button) _bindings[41], (Button) _bindings[23], (Button) _bindings[34], (Button) _bindings[22], (Button) _bindings[38], (Button) _bindings[25], (Button) _bindings[26], (CardView) _bindings[43], (ConstraintLayout) _bindings[8], (Guideline) _bindings[9], (Guideline) _bindings[10], (Guideline) _bindings[7], (Guideline) _bindings[11], (Guideline) _bindings[12], (Guideline) _bindings[13], (Guideline) _bindings[14], (Guideline) _bindings[15], (Guideline) _bindings[16], (Guideline) _bindings[17], (Guideline) _bindings[18], (HorizontalScrollView) _bindings[4], (Button) _bindings[21], (Button) _bindings[19], (Button) _bindings[20], (TextView) _bindings[44], (TextView) _bindings[2], (TextView) _bindings[3], (Toolbar) _bindings[1], (EditText) _bindings[5], (TextView) _bindings[6]);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    // Clears the root's tag after mapBindings has read it. setRootTag then records this binding on
    // _root so the binding can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Must come after every field is assigned, because it sets mDirtyFlags to 1 and calls
    // requestRebind, which schedules the first binding pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock invalidateAll uses to set it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings has run, and again after each
    // invalidateAll until the next pass. It reads the flag under the same lock that the writers
    // use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returning false tells the caller that variableId was not accepted, whatever the value passed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  /**
   * Returning false means a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed.
    return false;
  }

  /**
   * Can be called at any time to force a new pass. It sets only bit 1, the single flag this
   * binding uses, and calls requestRebind after releasing the lock.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
