/*
 * Declares the base binding for the item_fast_resell_order_multi layout. It holds thirteen typed
 * view references, among them three image slots, price and count texts and two dividers. It also
 * has three bindable variables: an order number string, an order status string and a ResellRecord.
 * Their setters are abstract, and each getter returns the matching protected field. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, defaulting the binding
 * component where none is given, and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellRecord;

public abstract class ItemDraroRiaOrderMultiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The three bindable fields are read by their getters but never written in this class, so each
   * stays null until a subclass assigns it.
   */
  @Bindable
  protected String orderNumber;

  @Bindable
  protected String orderStatus;

  @Bindable
  protected ResellRecord resellRecord;

  /**
   * Hands the component, root and tracked-field count to ViewDataBinding and stores the thirteen
   * views without checking them.
   */
  public ItemDraroRiaOrderMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemLayout, TextView nameText,
      AppCompatTextView statusText, AppCompatImageView iconView, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, LinearLayoutCompat priceLayout,
      AppCompatTextView priceText, TextView countText, TextView quantityText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.iconView = iconView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.quantityText = quantityText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Each variable has its own abstract setter, so a caller may set the number, the status and the
   * record separately and in any order.
   */
  public abstract void setOrderNumber(@Nullable String orderNumber);

  @Nullable
  public String getOrderNumber() {
    return orderNumber;
  }

  public abstract void setOrderStatus(@Nullable String orderStatus);

  @Nullable
  public String getOrderStatus() {
    return orderStatus;
  }

  public abstract void setResellRecord(@Nullable ResellRecord resellRecord);

  @Nullable
  public ResellRecord getResellRecord() {
    return resellRecord;
  }

  @NonNull
  public static ItemDraroRiaOrderMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, giving a detached item view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraroRiaOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach the returned tree has no parent; the cast assumes the layout
    // maps to this binding class.
    return (ItemDraroRiaOrderMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_order_multi, null, false, component);
  }

  @NonNull
  public static ItemDraroRiaOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraroRiaOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passing the root along with attachToRoot lets the inflater take layout params from a list
      // or container; the item is added to it only when attachToRoot is true.
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_order_multi, 
                root, attachToRoot, component);
  }

  public static ItemDraroRiaOrderMultiBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraroRiaOrderMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for item_fast_resell_order_multi; the cast expects
    // that binding to be this class.
    return (ItemDraroRiaOrderMultiBinding)ViewDataBinding.bind(component, view, R.layout.item_fast_resell_order_multi);
  }
}
