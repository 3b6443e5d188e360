/*
 * Holds final, typed references to the views of the form layout and inflates that layout through
 * the data binding library. The views are material buttons, text input layouts with their edit
 * texts, a plain button, a linear layout, a scroll view, a guideline and a toolbar. A concrete
 * subclass locates them and hands them to the protected constructor. That constructor passes the
 * component, root and observed-field count to ViewDataBinding and then stores each reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.Layouts;

/**
 * Abstract, so only a subclass that has found every view can create it. Its public final fields
 * let callers read views directly after inflation.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final MaterialButton materialButton3;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout4;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks;
   * FormConstraintBinding passes 0.
   */
  protected FormBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull MaterialButton materialButton1, @NonNull Button button,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton2,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputEditText editText1,
      @NonNull TextInputEditText editText2, @NonNull TextInputEditText editText3,
      @NonNull TextInputEditText editText4, @NonNull Guideline guideline,
      @NonNull TextInputLayout inputLayout2, @NonNull MaterialButton materialButton3,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout inputLayout3,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout inputLayout4) {
    // super must run before any field is set. The assignments that follow only copy references,
    // and the @NonNull marks are not checked at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton1 = materialButton1;
    this.button = button;
    this.linearLayout = linearLayout;
    this.materialButton2 = materialButton2;
    this.inputLayout1 = inputLayout1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.guideline = guideline;
    this.inputLayout2 = inputLayout2;
    this.materialButton3 = materialButton3;
    this.scrollView = scrollView;
    this.inputLayout3 = inputLayout3;
    this.toolbar = toolbar;
    this.inputLayout4 = inputLayout4;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which can be null; the
   * overload below accepts null.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates Layouts.form with no parent and without attaching, so the caller must add the
   * binding's root to its own container. The cast throws ClassCastException if the library returns
   * a binding of another class.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FormBinding) ViewDataBinding.inflateInternal(inflater, Layouts.form, null, false, component);
  }
}
