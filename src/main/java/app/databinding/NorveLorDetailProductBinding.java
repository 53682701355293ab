/*
 * Declares the data-binding API for the item_user_swap_detail_product2 layout, with final fields
 * for a product image and seven text views and one bindable NorveLorDetail.Product. Every inflate
 * and bind factory passes that layout id to ViewDataBinding, which creates the concrete binding
 * and passes the views into this constructor. Values reach the views only through that concrete
 * class's setProduct.
 */
package app.databinding;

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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.NorveLorDetail;

public abstract class NorveLorDetailProductBinding extends ViewDataBinding {
  public final AppCompatImageView productImage;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView soldText;

  public final TextView rangeText;

  public final TextView discountText;

  public final TextView statusText;

  public final TextView tagText;

  /**
   * The product the views are bound to; null until one is set.
   */
  @Bindable
  protected NorveLorDetail.Product product;

  public NorveLorDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, TextView nameText, TextView priceText, TextView soldText,
      TextView rangeText, TextView discountText, TextView statusText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.soldText = soldText;
    this.rangeText = rangeText;
    this.discountText = discountText;
    this.statusText = statusText;
    this.tagText = tagText;
  }

  /**
   * Has no body here; the concrete binding for the layout supplies it.
   */
  public abstract void setProduct(@Nullable NorveLorDetail.Product product);

  @Nullable
  public NorveLorDetail.Product getProduct() {
    return product;
  }

  @NonNull
  public static NorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, inflating with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorveLorDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the container that receives the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_swap_detail_product2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NorveLorDetailProductBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_swap_detail_product2, null, false, component);
  }

  public static NorveLorDetailProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorveLorDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_swap_detail_product2 layout for the cast to hold.
    return (NorveLorDetailProductBinding) ViewDataBinding.bind(component, view, R.layout.item_user_swap_detail_product2);
  }
}
