/*
 * Holds the title and subtitle TextViews and the Toolbar of the text-toolbar layout as final
 * fields set by a subclass through the protected constructor. It inflates Layouts.textToolbar
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.Layouts;

public abstract class TextToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive as title, subtitle, toolbar. _localFieldCount goes to ViewDataBinding as the
   * observed-field count, and TextToolbarLinearBinding passes 0.
   */
  protected TextToolbarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component, which can be null; the overload accepts null.
   */
  @NonNull
  public static TextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the root for the caller to place. The
   * cast throws ClassCastException if the library returns a binding of another class.
   */
  @NonNull
  public static TextToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextToolbarBinding) ViewDataBinding.inflateInternal(inflater, Layouts.textToolbar, null, false, component);
  }
}
