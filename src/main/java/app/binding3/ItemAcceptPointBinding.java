/*
 * Binds the accept-points card layout, item_accept_point, to one TextView and one String called
 * acceptPoint. Instances come from the inflate or bind helpers, and each passes the layout ID to
 * ViewDataBinding. The String is written only through the abstract setter a subclass provides.
 * getAcceptPoint returns the stored value, or null before any set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.box.R;

/**
 * 收下积分卡
 */
public abstract class ItemAcceptPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsText;

  /**
   * Protected and Bindable so the subclass setter can store it. It stays null until set.
   */
  @Bindable
  protected String acceptPoint;

  public ItemAcceptPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = pointsText;
  }

  public abstract void setAcceptPoint(@Nullable String acceptPoint);

  @Nullable
  public String getAcceptPoint() {
    return acceptPoint;
  }

  /**
   * Overload for an item placed in a parent. The caller decides whether to attach, and the default
   * binding component is supplied.
   */
  @NonNull
  public static ItemAcceptPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_accept_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcceptPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_accept_point, null, false, component);
  }

  /**
   * Wraps a view inflated from item_accept_point. The cast expects ViewDataBinding to return this
   * binding type for that layout ID.
   */
  public static ItemAcceptPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAcceptPointBinding)ViewDataBinding.bind(component, view, R.layout.item_accept_point);
  }
}
