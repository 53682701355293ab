/*
 * Declares the views of one product row in the item_swap_order_product layout and a single
 * bindable SwapOrder.Product variable, leaving its setter to a concrete subclass. The inflate and
 * bind overloads all route through ViewDataBinding with that layout id. Each uses the default
 * DataBindingComponent unless one is given, and the library supplies the concrete instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSwapOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productSpecs;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final TextView productStatus;

  @NonNull
  public final TextView productCode;

  @Bindable
  protected SwapOrder.Product product;

  /**
   * Stores the resolved row views. _localFieldCount is passed straight to ViewDataBinding for its
   * observable field slots.
   */
  public ItemSwapOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, TextView productName, TextView productPrice,
      TextView productCount, TextView productSpecs, TextView productTotal, TextView productStatus,
      TextView productCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productCount = productCount;
    this.productSpecs = productSpecs;
    this.productTotal = productTotal;
    this.productStatus = productStatus;
    this.productCode = productCode;
  }

  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a list adapter, pass the list as parent with attachToParent false. Layout parameters then
    // come from the list while the adapter does the attaching.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast by inference, so the library's binding for item_swap_order_product has to
    // be a subclass of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_product, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSwapOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_product, null, false, component);
  }

  public static ItemSwapOrderProductBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a recycled row; the default
    // component is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwapOrderProductBinding) ViewDataBinding.bind(component, view, R.layout.item_swap_order_product);
  }

  @Nullable
  public SwapOrder.Product getProduct() {
    return product;
  }

  public abstract void setProduct(@Nullable SwapOrder.Product product);
}
