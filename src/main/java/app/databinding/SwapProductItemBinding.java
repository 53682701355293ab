/*
 * Declares the data-binding API for the item_swap_product layout: an image, a LabelView, a
 * LinearLayoutCompat container and five text views as final fields, plus one bindable MallProduct.
 * Each static inflate and bind factory hands item_swap_product to ViewDataBinding, which creates
 * the concrete binding and passes the views to this constructor. Only that concrete class's
 * setProduct moves product data into the views; getProduct just returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

public abstract class SwapProductItemBinding extends ViewDataBinding {
  public final AppCompatImageView productImage;

  public final LabelView labelView;

  public final LinearLayoutCompat container;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView soldText;

  public final TextView discountText;

  public final TextView statusText;

  /**
   * Null until a product is set.
   */
  @Bindable
  protected MallProduct product;

  public SwapProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, LabelView labelView, LinearLayoutCompat container,
      TextView nameText, TextView priceText, TextView soldText, TextView discountText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.labelView = labelView;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.soldText = soldText;
    this.discountText = discountText;
    this.statusText = statusText;
  }

  public abstract void setProduct(@Nullable MallProduct product);

  @Nullable
  public MallProduct getProduct() {
    return product;
  }

  @NonNull
  public static SwapProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component, no parent and no attachment.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwapProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwapProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the item's root view and
    // the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwapProductItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_product, null, false, component);
  }

  public static SwapProductItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwapProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_swap_product layout; the layout id picks the binding
    // class that the cast expects.
    return (SwapProductItemBinding) ViewDataBinding.bind(component, view, R.layout.item_swap_product);
  }
}
