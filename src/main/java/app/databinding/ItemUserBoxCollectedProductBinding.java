/*
 * Declares the view fields and three bindable variables of the item_user_box_collected_product
 * data-binding layout, plus the static factories that create it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and casts
 * the result to this type. When no component is given, DataBindingUtil's default component is
 * used. The setters for product name, product code and product are abstract, so a concrete
 * subclass decides how a new value is stored and which views rebind; the getters here only return
 * the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserBoxCollectedProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView saleCountText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public String mProductName;

  @Bindable
  public String mProductCode;

  @Bindable
  public UserProduct.Product mProduct;

  public ItemUserBoxCollectedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemLayout, TextView titleText,
      AppCompatTextView statusText, AppCompatTextView priceText, ConstraintLayout cardLayout,
      RoundedImageView productImage, LinearLayoutCompat detailLayout, TextView nameText,
      TextView dateText, TextView countText, TextView amountText, TextView saleCountText,
      TextView rangeText, TextView remarkText, TextView timeText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.cardLayout = cardLayout;
    this.productImage = productImage;
    this.detailLayout = detailLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.amountText = amountText;
    this.saleCountText = saleCountText;
    this.rangeText = rangeText;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Declared abstract, so each concrete binding decides how the value reaches mProductName and
   * which views rebind; getProductName simply reads that field.
   */
  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setProductCode(@Nullable String productCode);

  @Nullable
  public String getProductCode() {
    return mProductCode;
  }

  public abstract void setProduct(@Nullable UserProduct.Product product);

  @Nullable
  public UserProduct.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemUserBoxCollectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBoxCollectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxCollectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout id; the cast to this abstract type gives
    // callers its view fields and setters.
    return ((ItemUserBoxCollectedProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_box_collected_product, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxCollectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemUserBoxCollectedProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_box_collected_product, null, false, component));
  }

  public static ItemUserBoxCollectedProductBinding bind(@NonNull View view) {
    // Binds views that are already inflated rather than creating new ones, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBoxCollectedProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; ViewDataBinding.bind is given the same layout id
    // that inflate uses.
    return ((ItemUserBoxCollectedProductBinding)ViewDataBinding.bind(component, view, R.layout.item_user_box_collected_product));
  }
}
