/*
 * Concrete binding for the text-toolbar layout rooted in a LinearLayout. mapBindings fills a
 * 4-entry array: index 0 is the root, 1 the toolbar, 2 the subtitle and 3 the title. The private
 * constructor passes these to TextToolbarBinding. The layout has no variables and no observed
 * fields, so executeBindings only clears the dirty flag that invalidateAll sets at the end of
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.Ids;

public class TextToolbarLinearBinding extends TextToolbarBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout linearLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() reports true until executeBindings() first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    // Lists indices 1 to 3; index 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.toolbar, 1);
    sViewsWithIds.put(Ids.subtitleText, 2);
    sViewsWithIds.put(Ids.titleText, 3);
  }

  public TextToolbarLinearBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 4 is the array length, one past the highest index 3.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private TextToolbarLinearBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The parameter order is title, subtitle, toolbar, so the indices are passed as 3, 2, 1:
    // Ids.titleText becomes titleView and Ids.subtitleText becomes subtitleView.
    super(_bindingComponent, _root, 0, (TextView) _bindings[3], (TextView) _bindings[2], (Toolbar) _bindings[1]);
    this.linearLayout = (LinearLayout) _bindings[0];
    // Clears the root's tag once mapping has read it. setRootTag then stores this binding on
    // _root.
    this.linearLayout.setTag(null);
    setRootTag(_root);
    // Runs after every field is set, marking the binding dirty and requesting the first pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true until executeBindings has run after the latest invalidateAll.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed.
    return false;
  }

  /**
   * Forces a new pass, which here only resets the flag to 0.
   */
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock; requestRebind() is called only after the lock is released.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
