/*
 * Data-binding base class for the layout resource item_sale_produt. It holds nine views, among
 * them an AppCompatImageView, a LinearLayoutCompat and seven TextViews, plus one bindable
 * MallProduct. A concrete subclass implements setMallProduct. The inflate and bind factories pass
 * that same layout id to ViewDataBinding, defaulting to DataBindingUtil's default component when
 * none is supplied.
 */
package app.binding3;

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

import com.melnorel.dxrepository.data.model.MallProduct;
import com.landalin.box.R;

public abstract class ItemSaleProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  /**
   * Null until a subclass stores a product, and null is an accepted value for both setter and
   * getter.
   */
  @Bindable
  protected MallProduct mallProduct;

  public ItemSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, LinearLayoutCompat container, TextView nameText,
      TextView priceText, TextView originalPriceText, TextView stockText, TextView salesText,
      TextView tagText, TextView countText) {
    // The superclass constructor receives the component, root and local field count; the nine
    // views are assigned afterwards in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.stockText = stockText;
    this.salesText = salesText;
    this.tagText = tagText;
    this.countText = countText;
  }

  /**
   * Abstract; populating the nine views from a MallProduct is left to the subclass, and
   * getMallProduct only echoes the field it writes.
   */
  public abstract void setMallProduct(@Nullable MallProduct mallProduct);

  @Nullable
  public MallProduct getMallProduct() {
    return mallProduct;
  }

  @NonNull
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource is spelled item_sale_produt here and in every other factory of this class, so
    // renaming the layout means updating all three references.
    return ViewDataBinding.<ItemSaleProductBinding>inflateInternal(inflater, R.layout.item_sale_produt,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view comes back unparented for the caller to place.
    return ViewDataBinding.<ItemSaleProductBinding>inflateInternal(inflater, R.layout.item_sale_produt,
        null, false, component);
  }

  public static ItemSaleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding to this type; a view bound to a different layout's class throws
    // ClassCastException.
    return (ItemSaleProductBinding) ViewDataBinding.bind(component, view,
        R.layout.item_sale_produt);
  }
}
