/*
 * Concrete binding for the recycler-with-toolbar layout rooted in a LinearLayoutCompat.
 * mapBindings fills a 3-entry array: index 0 is the root, 1 the toolbar and 2 the list from
 * Ids.recyclerToolbarList. The private constructor passes these to RecyclerToolbarBinding. With no
 * variables and no observed fields, executeBindings only resets the dirty flag that invalidateAll
 * sets at the end of construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.Ids;

public class RecyclerToolbarCompatBinding extends RecyclerToolbarBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat compatLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() reports true until executeBindings() first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    // Lists only indices 1 and 2; index 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.toolbar, 1);
    sViewsWithIds.put(Ids.recyclerToolbarList, 2);
  }

  public RecyclerToolbarCompatBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 3 is the array length, one past the highest index 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private RecyclerToolbarCompatBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The parent constructor takes the list before the toolbar, so index 2 is passed first and
    // index 1 second.
    super(_bindingComponent, _root, 0, (RecyclerView) _bindings[2], (Toolbar) _bindings[1]);
    this.compatLayout = (LinearLayoutCompat) _bindings[0];
    // Clears the root's tag after mapping has read it. setRootTag then records this binding on
    // _root.
    this.compatLayout.setTag(null);
    setRootTag(_root);
    // Kept last, so the first pass is requested only once every field is assigned.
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
    // Returns true until executeBindings has run after the most recent invalidateAll.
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
   * Forces another pass; the only work that pass does is clearing the flag.
   */
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock; requestRebind() is called only after the lock is released.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
