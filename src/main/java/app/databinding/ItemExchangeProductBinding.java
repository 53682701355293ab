/*
 * Abstract data-binding class for the item_exchange_product layout, holding three image views,
 * three text views and one bindable Product variable. setProduct is abstract, so a concrete
 * subclass decides how a product is stored and shown, and getProduct returns the backing field.
 * Instances come from the static inflate and bind overloads. These pass the layout id to
 * ViewDataBinding, together with either the given component or DataBindingUtil's default one.
 */
package app.databinding;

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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Product;

public abstract class ItemExchangeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStock;

  @Bindable
  public Product mProduct;

  public ItemExchangeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMain, ImageView imageThumb, ImageView imageBadge, TextView textName,
      TextView textPrice, TextView textStock) {
    // The superclass is set up first with the component, root and observed-field count, then each
    // view is stored in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMain = imageMain;
    this.imageThumb = imageThumb;
    this.imageBadge = imageBadge;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textStock = textStock;
  }

  /**
   * Accepts a null Product as well as a value.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    // Null until a Product has been set.
    return mProduct;
  }

  @NonNull
  public static ItemExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so ordinary callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_product, null, false, component);
  }

  @NonNull
  public static ItemExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged, unlike the plain view bindings, which
    // attach by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_product, root, attachToRoot, component);
  }

  public static ItemExchangeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the given view, and the result comes back as this
    // type.
    return (ItemExchangeProductBinding)ViewDataBinding.bind(component, view, R.layout.item_exchange_product);
  }
}
