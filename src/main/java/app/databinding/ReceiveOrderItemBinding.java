/*
 * Declares the binding for the item_receive_order layout: a rounded product image, eight text
 * views and a bindable ReceiveProductOrder.Order that a concrete subclass takes through setOrder.
 * The constructor stores each view the subclass passes in, and getOrder returns the order field as
 * it stands. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_receive_order layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ReceiveProductOrder;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ReceiveOrderItemBinding extends ViewDataBinding {
  /**
   * getOrder reads this field directly, so it returns null until something assigns an order.
   */
  @Bindable
  protected ReceiveProductOrder.Order order;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView trackingText;

  @NonNull
  public final TextView addressText;

  public ReceiveOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView productImage, TextView nameText, TextView dateText, TextView statusText,
      TextView amountText, TextView quantityText, TextView priceText, TextView trackingText,
      TextView addressText) {
    // The views are stored in the order of the parameters. A subclass that passes two of the eight
    // text views in swapped positions would send text meant for one view into the other.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.trackingText = trackingText;
    this.addressText = addressText;
  }

  /**
   * Only the concrete binding implements this. The base class declares it so adapters can set an
   * order through this type.
   */
  public abstract void setOrder(@Nullable ReceiveProductOrder.Order order);

  @Nullable
  public ReceiveProductOrder.Order getOrder() {
    return order;
  }

  @NonNull
  public static ReceiveOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and does not attach, so the caller is responsible for placing
    // the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_order, null, false, component);
  }

  @NonNull
  public static ReceiveOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true. Otherwise it supplies layout parameters
    // for the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_order, root, attachToRoot, component);
  }

  public static ReceiveOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_receive_order, the layout id that
    // ViewDataBinding.bind is told to expect.
    return (ReceiveOrderItemBinding)ViewDataBinding.bind(component, view, R.layout.item_receive_order);
  }
}
