/*
 * Holds the RecyclerView and Toolbar of the recycler-with-toolbar layout as final fields set by a
 * subclass through the protected constructor. It inflates Layouts.recyclerToolbar through the data
 * binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.Layouts;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the observed-field count;
   * RecyclerToolbarCompatBinding passes 0.
   */
  protected RecyclerToolbarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null; the overload accepts null.
   */
  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container.
   * The cast throws ClassCastException for a binding of another class.
   */
  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerToolbarBinding) ViewDataBinding.inflateInternal(inflater, Layouts.recyclerToolbar, null, false, component);
  }
}
