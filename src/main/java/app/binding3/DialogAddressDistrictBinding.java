/*
 * Binds the district-picker dialog layout to a close button, a district list, a title and a
 * subtitle, three step texts split by two dividers, and three District values for province, city
 * and county. Callers get an instance through an inflate or bind helper, and each helper ends in
 * ViewDataBinding with the dialog_address_district layout ID. The view fields are fixed at
 * construction. The three District values change only through abstract setters that a concrete
 * subclass must implement. Each getter only reads its protected field, which stays null until a
 * value is set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.District;
import com.landalin.box.R;

/**
 * 弹框地址
 */
public abstract class DialogAddressDistrictBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * These District fields are protected and marked Bindable so a subclass setter can write them.
   * The getters below return whatever was last stored, null included.
   */
  @Bindable
  protected District provinceDistrict;

  @Bindable
  protected District cityDistrict;

  @Bindable
  protected District countyDistrict;

  /**
   * The first three arguments go straight to ViewDataBinding. The remaining ones are child views
   * that are already resolved, and they are kept in final fields so they never change after
   * construction.
   */
  public DialogAddressDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, RecyclerView districtList, AppCompatTextView titleText, TextView subtitleText,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, View divider1,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.districtList = districtList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Abstract, so a concrete subclass decides how a new province value is stored and shown. Null is
   * an accepted argument.
   */
  public abstract void setProvinceDistrict(@Nullable District provinceDistrict);

  @Nullable
  public District getProvinceDistrict() {
    return provinceDistrict;
  }

  public abstract void setCityDistrict(@Nullable District cityDistrict);

  @Nullable
  public District getCityDistrict() {
    return cityDistrict;
  }

  public abstract void setCountyDistrict(@Nullable District countyDistrict);

  @Nullable
  public District getCountyDistrict() {
    return countyDistrict;
  }

  /**
   * With no parent, the layout is inflated detached (null root, attachToRoot false) using the
   * default binding component.
   */
  @NonNull
  public static DialogAddressDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_district, null, false, component);
  }

  /**
   * When a parent is given, its layout params apply to the dialog root. It is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogAddressDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_district, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_address_district. The layout ID lets
   * ViewDataBinding match the view to this binding type, and the result is cast to this class.
   */
  public static DialogAddressDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddressDistrictBinding)ViewDataBinding.bind(component, view, R.layout.dialog_address_district);
  }
}
