/*
 * Holds final, typed references to the views of the button-grid layout and offers two static entry
 * points that inflate that layout through the data binding library. A concrete subclass finds the
 * views in the inflated tree and hands them to the protected constructor. That constructor first
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores each
 * view. Callers read the views through the public fields once inflate has returned, and get the
 * root view from the binding itself.
 */
package app.binding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.Layouts;

/**
 * Abstract, so it can only be built by a subclass that has already located every view. The fields
 * have no setters, so the set of views is fixed for the binding's life.
 */
public abstract class ButtonGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button14;

  @NonNull
  public final Button button15;

  @NonNull
  public final Button button16;

  @NonNull
  public final Button button17;

  @NonNull
  public final Button button18;

  @NonNull
  public final Button button19;

  @NonNull
  public final Button button20;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button22;

  @NonNull
  public final Button button23;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView4;

  /**
   * Views arrive in the order the fields are declared. _localFieldCount tells ViewDataBinding how
   * many observable fields the binding tracks; the constraint subclass in this package passes 0
   * because it observes none.
   */
  protected ButtonGridBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ImageButton imageButton, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
      @NonNull Button button6, @NonNull Button button7, @NonNull Button button8,
      @NonNull Button button9, @NonNull Button button10, @NonNull Button button11,
      @NonNull Button button12, @NonNull Button button13, @NonNull Button button14,
      @NonNull Button button15, @NonNull Button button16, @NonNull Button button17,
      @NonNull Button button18, @NonNull Button button19, @NonNull Button button20,
      @NonNull CardView cardView, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull HorizontalScrollView scrollView, @NonNull Button button21,
      @NonNull Button button22, @NonNull Button button23, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbar,
      @NonNull EditText editText, @NonNull TextView textView4) {
    // Java requires super to run first. The lines after it only copy references, and @NonNull is
    // an annotation with no runtime check, so a null argument would be stored as it is.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button20 = button20;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.scrollView = scrollView;
    this.button21 = button21;
    this.button22 = button22;
    this.button23 = button23;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.editText = editText;
    this.textView4 = textView4;
  }

  /**
   * Uses whatever default component is registered with DataBindingUtil, which can be null when
   * none has been set; the two-argument overload accepts null.
   */
  @NonNull
  public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates Layouts.buttonGrid with no parent and without attaching it. The returned binding's
   * root is therefore detached, and the caller must add it to a window or container.
   */
  @NonNull
  public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The library picks the binding class for the layout, and ButtonGridConstraintBinding in this
    // package is one such class. The cast throws ClassCastException if the object returned is not
    // a ButtonGridBinding.
    return (ButtonGridBinding) ViewDataBinding.inflateInternal(inflater, Layouts.buttonGrid, null, false, component);
  }
}
