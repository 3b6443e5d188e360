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

/**
 * Binding whose root is a LinearLayout. It holds view references only and binds no expressions.
 */
public class TextToolbarLinearBinding extends TextToolbarBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout linearLayout;

  /**
   * Starts with all bits set, so l() reports true until g() first clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    // Maps view id to slot index. Slot 0 is the root and is not listed, hence mapBindings gets
    // length 4 for slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.toolbar, 1);
    sViewsWithIds.put(Ids.subtitleText, 2);
    sViewsWithIds.put(Ids.titleText, 3);
  }

  public TextToolbarLinearBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private TextToolbarLinearBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The title comes from slot 3 and the subtitle from slot 2, following the map above rather
    // than the parameter order.
    super(_bindingComponent, _root, 0, (TextView) _bindings[3], (TextView) _bindings[2], (Toolbar) _bindings[1]);
    this.linearLayout = (LinearLayout) _bindings[0];
    this.linearLayout.setTag(null);
    setRootTag(_root);
    // Runs last, after every field is assigned.
    markDirtyAndRebind();
  }

  @Override
  protected void g() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirtyAndRebind() {
    synchronized(this) {
      // Set under the lock; s() is called only after the lock is released.
      mDirtyFlags = 1;
    }
    s();
  }
}
