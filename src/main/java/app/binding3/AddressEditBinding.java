/*
 * Holds the data-binding view references for the address edit layout and the address request it
 * shows, while a concrete subclass supplies the binding logic. Callers get an instance from the
 * static inflate overloads, which inflate R.layout.fragment_address_edit, or from bind, which
 * attaches to a view that is already inflated. They then pass an AddressReq to setAddress and read
 * it back from getAddress.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.AddressReq;
import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button butSave;

  @NonNull
  public final AppCompatEditText etDetail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final AppCompatTextView compatText;

  /**
   * getAddress returns this field as-is; no code in this class assigns it, so it stays null until
   * a subclass's setAddress stores a value.
   */
  @Bindable
  public AddressReq mAddress;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount goes straight
   * to ViewDataBinding, which uses it as the number of observable fields the binding tracks.
   */
  public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butSave, AppCompatEditText etDetail, AppCompatEditText etName,
      AppCompatEditText etPhone, AppCompatCheckBox checkBox, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      AppCompatTextView compatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSave = butSave;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.compatText = compatText;
  }

  /**
   * Abstract, so every concrete subclass has to define how a new address, possibly null, is
   * applied.
   */
  public abstract void setAddress(@Nullable AddressReq address);

  @Nullable
  public AddressReq getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attaching, so the caller must add
    // the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params for that parent even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  public static AddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_address_edit.
    return (AddressEditBinding)ViewDataBinding.bind(component, view, R.layout.fragment_address_edit);
  }
}
