/*
 * Holds the RecyclerView and Toolbar of the recycler layout as final fields, which a subclass sets
 * once through the protected constructor. It also inflates Layouts.recycler through the data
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

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields;
   * RecyclerCompatBinding passes 0.
   */
  protected RecyclerBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component, which can be null; the overload accepts null.
   */
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root itself. The cast
   * throws ClassCastException if the binding made for the layout is of another class.
   */
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, Layouts.recycler, null, false, component);
  }
}
