/*
 * Data-binding base for the item_swap_product2 layout. It exposes the layout's rounded product
 * image, label, title and subtitle views, plus one bindable MallProduct variable. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The non-deprecated overloads supply DataBindingUtil's default component. Setting the
 * product is left to a concrete subclass, since setProduct is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSwapProduct2Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Public and mutable. getProduct returns it as it stands, so the getter yields null until some
   * value is assigned.
   */
  @Bindable
  public MallProduct mProduct;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views are stored unchanged, with
   * no checks.
   */
  public ItemSwapProduct2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView productImage, LabelView labelView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.labelView = labelView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setProduct(@Nullable MallProduct product);

  @Nullable
  public MallProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemSwapProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwapProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding and returns the binding mapped to
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ItemSwapProduct2Binding>inflateInternal(inflater, R.layout.item_swap_product2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwapProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSwapProduct2Binding>inflateInternal(inflater, R.layout.item_swap_product2, null, false, component);
  }

  public static ItemSwapProduct2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapProduct2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view should be the root of an
    // item_swap_product2 tree. The one-argument bind above delegates here with the default
    // component.
    return (ItemSwapProduct2Binding)ViewDataBinding.bind(component, view, R.layout.item_swap_product2);
  }
}
