/*
 * Binds the points history row layout, item_points, to an icon, seven text views and one
 * BalanceLog value. The views are fixed at construction. The BalanceLog is replaced only through
 * the abstract setBalanceLog, which a concrete subclass provides. getBalanceLog returns the stored
 * record, or null before any set. Every inflate and bind overload ends in ViewDataBinding with the
 * item_points layout ID.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

/**
 * 积分流水
 */
public abstract class ItemPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Protected and Bindable so the subclass setter can store the row's record. It stays null until
   * set.
   */
  @Bindable
  protected BalanceLog balanceLog;

  /**
   * The seven text views are passed in a fixed order (date, type, amount, balance, remark, time,
   * status) and assigned to matching fields.
   */
  public ItemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
      TextView dateText, TextView typeText, TextView amountText, TextView balanceText, TextView remarkText,
      TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.typeText = typeText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setBalanceLog(@Nullable BalanceLog balanceLog);

  @Nullable
  public BalanceLog getBalanceLog() {
    return balanceLog;
  }

  /**
   * Overload for rows placed in a parent. The default binding component is supplied.
   */
  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_points, null, false, component);
  }

  /**
   * Wraps a view inflated from item_points. The cast expects ViewDataBinding to return this
   * binding type for that layout ID.
   */
  public static ItemPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsBinding)ViewDataBinding.bind(component, view, R.layout.item_points);
  }
}
