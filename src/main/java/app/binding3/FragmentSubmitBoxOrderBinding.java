/*
 * Declares the data-binding class for the fragment_submit_box_order layout: final typed references
 * to its views plus three bindable variables, a User, an UnboxingOrder and a Box. The class is
 * abstract, so the setters for those variables have no body here, while each getter only returns
 * the last value stored in its matching field. The static inflate and bind methods build instances
 * through ViewDataBinding, passing DataBindingUtil's default component unless a caller supplies
 * one, and cast the result to this type. The view fields are filled once by the constructor and
 * never reassigned.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.UnboxingOrder;
import com.landalin.box.R;

public abstract class FragmentSubmitBoxOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat layoutAddress;

  @NonNull
  public final LinearLayoutCompat layoutProduct;

  @NonNull
  public final LinearLayoutCompat layoutLogistics;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatCheckBox cbInsure;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @Bindable
  public User mUser;

  @Bindable
  public UnboxingOrder mUnboxingOrder;

  @Bindable
  public Box mBox;

  /**
   * Receives every view already resolved; the first three arguments go to ViewDataBinding, with
   * _localFieldCount telling the base class how many observable fields it tracks for this layout,
   * and the rest are stored without checks in declaration order.
   */
  public FragmentSubmitBoxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, AppCompatButton btnSubmit, ImageView ivAddAddress,
      ImageView ivDelete, EditText etName, EditText etPhone, AppCompatImageView ivArrow,
      LinearLayoutCompat layoutAddress, LinearLayoutCompat layoutProduct,
      LinearLayoutCompat layoutLogistics, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      AppCompatCheckBox cbAgree, AppCompatCheckBox cbInsure, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7,
      TextView tvLabel8, AppCompatTextView tvStatus, TextView tvTotal, TextView tvNote,
      TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5,
      TextView tvValue6, AppCompatTextView tvHint1, AppCompatTextView tvHint2, View divider1,
      View divider2, View divider3, View divider4, View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.btnSubmit = btnSubmit;
    this.ivAddAddress = ivAddAddress;
    this.ivDelete = ivDelete;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.layoutAddress = layoutAddress;
    this.layoutProduct = layoutProduct;
    this.layoutLogistics = layoutLogistics;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.cbAgree = cbAgree;
    this.cbInsure = cbInsure;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvNote = tvNote;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  /**
   * Abstract: the concrete subclass decides how the user is stored and when views refresh; getUser
   * reads only mUser, so it sees a new value only if that implementation writes the field.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Same contract as setUser, applied to the unboxing order and mUnboxingOrder.
   */
  public abstract void setUnboxingOrder(@Nullable UnboxingOrder unboxingOrder);

  @Nullable
  public UnboxingOrder getUnboxingOrder() {
    return mUnboxingOrder;
  }

  /**
   * Same contract again, for the box and mBox.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static FragmentSubmitBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned binding's root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root,
    // so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_submit_box_order and builds the binding for it; the cast
    // relies on that layout mapping to this class, and component may be null.
    return (FragmentSubmitBoxOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_box_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with no parent and attachToRoot false, so the result is
    // never attached.
    return (FragmentSubmitBoxOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_box_order, null, false, component);
  }

  public static FragmentSubmitBoxOrderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it only adds the default component and defers
    // to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitBoxOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the given view; the cast
    // relies on the result being of this type.
    return (FragmentSubmitBoxOrderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_submit_box_order);
  }
}
