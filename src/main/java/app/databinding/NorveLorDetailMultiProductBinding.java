/*
 * Data-binding base for the item_user_swap_detail_multi_product layout. It holds a title, a status
 * icon, four rounded image views, an info row with name, price and quantity texts, and a divider,
 * plus one bindable NorveLorDetail variable. Each non-deprecated inflate overload and the
 * one-argument bind route to the deprecated forms that take a component, passing DataBindingUtil's
 * default. Those forms call ViewDataBinding with this layout id. The constructor stores the views
 * without checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.NorveLorDetail;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the binding for item_user_swap_detail_multi_product. setNorveLorDetail is abstract, so
 * instances come only from inflate or bind, which pick the concrete class by layout id.
 */
public abstract class NorveLorDetailMultiProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RoundedImageView firstImage;

  @NonNull
  public final RoundedImageView secondImage;

  @NonNull
  public final RoundedImageView thirdImage;

  @NonNull
  public final RoundedImageView fourthImage;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * getNorveLorDetail returns this field unchanged. It is null until a value is assigned.
   */
  @Bindable
  public NorveLorDetail mNorveLorDetail;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The eleven views are assigned in parameter
   * order. The four images share RoundedImageView and three texts share TextView, so a swapped
   * argument would compile but store the wrong view.
   */
  public NorveLorDetailMultiProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, ImageView statusIcon,
      RoundedImageView firstImage, RoundedImageView secondImage, RoundedImageView thirdImage,
      RoundedImageView fourthImage, LinearLayoutCompat infoLayout, TextView nameText,
      TextView priceText, TextView quantityText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.dividerView = dividerView;
  }

  /**
   * How a null detail is handled is left to the implementing class.
   */
  public abstract void setNorveLorDetail(@Nullable NorveLorDetail norveLorDetail);

  @Nullable
  public NorveLorDetail getNorveLorDetail() {
    return mNorveLorDetail;
  }

  @NonNull
  public static NorveLorDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. attachToRoot is passed through
    // unchanged to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorveLorDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NorveLorDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated. The returned object is whatever binding data binding
    // maps to that id, typed here as this base.
    return ViewDataBinding.<NorveLorDetailMultiProductBinding>inflateInternal(inflater, R.layout.item_user_swap_detail_multi_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NorveLorDetailMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NorveLorDetailMultiProductBinding>inflateInternal(inflater, R.layout.item_user_swap_detail_multi_product, null, false, component);
  }

  public static NorveLorDetailMultiProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorveLorDetailMultiProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an item_user_swap_detail_multi_product tree. The cast to this
    // base follows from binding by that layout id.
    return (NorveLorDetailMultiProductBinding)ViewDataBinding.bind(component, view, R.layout.item_user_swap_detail_multi_product);
  }
}
