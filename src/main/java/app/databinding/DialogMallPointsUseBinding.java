/*
 * Binds the dialog_mall_points_use layout to typed view references and two bindable variables: a
 * nullable Boolean flag named selected and a User. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * how the values reach the views. The getters only return the protected fields, so they reflect
 * whatever a subclass setter stored there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxui.EmptyLayout;

public abstract class DialogMallPointsUseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsValueText;

  @NonNull
  public final TextView useText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView errorText;

  /**
   * A boxed Boolean, so it can be null before any value is assigned. A caller that unboxes the
   * result of getSelected must handle that case.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected User user;

  /**
   * The views arrive already located by the caller. This constructor only stores them, after the
   * base class has recorded the binding component, the root and the count of observed local
   * fields.
   */
  public DialogMallPointsUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, RadioButton radioOne, RadioButton radioTwo, TextView titleText,
      TextView subtitleText, RadioButton radioThree, RadioButton radioFour,
      EmptyLayout emptyLayout, EditText inputEdit, ConstraintLayout rootLayout,
      RadioGroup optionGroup, TextView pointsText, TextView pointsValueText, TextView useText,
      TextView balanceText, TextView confirmText, TextView tipText, TextView limitText,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.emptyLayout = emptyLayout;
    this.inputEdit = inputEdit;
    this.rootLayout = rootLayout;
    this.optionGroup = optionGroup;
    this.pointsText = pointsText;
    this.pointsValueText = pointsValueText;
    this.useText = useText;
    this.balanceText = balanceText;
    this.confirmText = confirmText;
    this.tipText = tipText;
    this.limitText = limitText;
    this.errorText = errorText;
  }

  /**
   * Abstract: the implementing subclass decides how the flag reaches the views and whether it is
   * written into the field that getSelected reads.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  /**
   * Abstract like setSelected, so getUser only shows a value if the implementing setter assigns
   * the user field.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  /**
   * Adds the default binding component and forwards root and attachToRoot unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static DialogMallPointsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMallPointsUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMallPointsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_mall_points_use. The cast relies on that being the layout
    // this binding class belongs to.
    return (DialogMallPointsUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mall_points_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMallPointsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater cannot build layout params for the root, so the root element's
    // own width and height attributes are dropped until a container adds it.
    return (DialogMallPointsUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mall_points_use, null, false, component);
  }

  public static DialogMallPointsUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMallPointsUseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating one. The layout id tells
    // ViewDataBinding which binding to build for it.
    return (DialogMallPointsUseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_mall_points_use);
  }
}
