/*
 * Declares the data-binding holder for the item_balance_withdraw_record layout: its five views and
 * a bindable BalanceLog variable. A concrete subclass must implement setBalanceLog. Every static
 * factory here routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBalanceWithdrawRecordBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView imgIcon;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final TextView txtAmount;
  @NonNull
  public final TextView txtTime;
  @NonNull
  public final TextView txtStatus;
  // variables
  @Bindable
  public BalanceLog mBalanceLog;

  public ItemBalanceWithdrawRecordBinding(Object _bindingComponent, View _root
      , int _localFieldCount, AppCompatImageView imgIcon, TextView txtTitle
      , TextView txtAmount, TextView txtTime, TextView txtStatus) {
    // _localFieldCount is passed to the base class, which uses it to size the tracking of
    // observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.txtAmount = txtAmount;
    this.txtTime = txtTime;
    this.txtStatus = txtStatus;
  }
  public abstract void setBalanceLog(@Nullable BalanceLog balanceLog);
  @Nullable
  public BalanceLog getBalanceLog() {
    return mBalanceLog;
  }

@NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
@Deprecated
@NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for item_balance_withdraw_record is of this type.
    // root and attachToRoot are passed through to inflation unchanged.
    return (ItemBalanceWithdrawRecordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_balance_withdraw_record, root, attachToRoot, bindingComponent);
  }
@Deprecated
@NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable Object bindingComponent) {
    return (ItemBalanceWithdrawRecordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_balance_withdraw_record, null, false, bindingComponent);
  }
  public static ItemBalanceWithdrawRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBalanceWithdrawRecordBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view that was inflated from item_balance_withdraw_record; bind delegates
    // here with the default component.
    return (ItemBalanceWithdrawRecordBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_balance_withdraw_record);
  }
}
