/*
 * Declares the holder for the item_box_points_consume layout: an icon, six text views and two
 * bindable variables, a BalanceLog and a User. It is abstract, and a subclass supplies the two
 * setters. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, so callers only choose the component and, optionally, a parent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

/**
 * A view holder for the `item_box_points_consume` layout. this class is used by data
 * binding.
 */
public abstract class ItemBoxPointsConsumeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  /**
   * Read by getBalanceLog; this class never assigns it, and setBalanceLog is abstract here.
   */
  @Bindable
  public BalanceLog mBalanceLog;

  /**
   * Read by getUser; as with mBalanceLog, the only setter declared here is abstract.
   */
  @Bindable
  public User mUser;

  public ItemBoxPointsConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView titleText, TextView dateText, TextView pointsText,
      TextView typeText, TextView statusText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.pointsText = pointsText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  public abstract void setBalanceLog(@Nullable BalanceLog balanceLog);

  @Nullable
  public BalanceLog getBalanceLog() {
    return mBalanceLog;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemBoxPointsConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the inflated view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxPointsConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, so the view is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxPointsConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here against root and returns the binding for
    // it, typed to this class by the explicit type argument.
    return ViewDataBinding.<ItemBoxPointsConsumeBinding>inflateInternal(inflater, R.layout.item_box_points_consume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxPointsConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ItemBoxPointsConsumeBinding>inflateInternal(inflater, R.layout.item_box_points_consume, null, false, component);
  }

  public static ItemBoxPointsConsumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxPointsConsumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to produce for an already inflated view, and the
    // result is cast to this abstract type.
    return (ItemBoxPointsConsumeBinding)bind(component, view, R.layout.item_box_points_consume);
  }
}
