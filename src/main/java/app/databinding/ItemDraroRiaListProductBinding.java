/*
 * Abstract holder for the item_fast_resell_list_product layout: four LinearLayoutCompat groups, an
 * icon, a badge, a rounded photo and ten text views. It also carries two bindable variables, a
 * title string and a ResellProduct. Static inflate and bind helpers obtain the default component
 * from DataBindingUtil and delegate to ViewDataBinding, which creates the concrete subclass. That
 * subclass implements setTitle and setProduct, while this class only stores the views and exposes
 * the current variable values through getters.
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
import com.melnorel.dxrepository.data.model.ResellProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDraroRiaListProductBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final LinearLayoutCompat layoutFourth;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView soldText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView shipText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView unitText;

  /**
   * The title the concrete setTitle last stored; getTitle returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  public String mTitle;

  /**
   * The product the concrete setProduct last stored; it is null until one is set.
   */
  @Bindable
  public ResellProduct mProduct;

  /**
   * Stores the seventeen views the subclass passes in, in parameter order; the base class receives
   * the observed field count.
   */
  public ItemDraroRiaListProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond,
      TextView nameText, TextView codeText, ImageView iconImage, AppCompatImageView badgeImage,
      RoundedImageView photoImage, LinearLayoutCompat layoutThird, LinearLayoutCompat layoutFourth,
      TextView priceText, TextView stockText, TextView soldText, AppCompatTextView tagText,
      TextView oldPriceText, TextView shipText, TextView pointsText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.nameText = nameText;
    this.codeText = codeText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.photoImage = photoImage;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.priceText = priceText;
    this.stockText = stockText;
    this.soldText = soldText;
    this.tagText = tagText;
    this.oldPriceText = oldPriceText;
    this.shipText = shipText;
    this.pointsText = pointsText;
    this.unitText = unitText;
  }

  /**
   * Left to the concrete binding; getTitle below only reads mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Left to the concrete binding; getProduct below only reads mProduct.
   */
  public abstract void setProduct(@Nullable ResellProduct product);

  @Nullable
  public ResellProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemDraroRiaListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraroRiaListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraroRiaListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, with the same fixed layout id.
    return ViewDataBinding.<ItemDraroRiaListProductBinding>inflateInternal(inflater, R.layout.item_fast_resell_list_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDraroRiaListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemDraroRiaListProductBinding>inflateInternal(inflater, R.layout.item_fast_resell_list_product, null, false, component);
  }

  public static ItemDraroRiaListProductBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraroRiaListProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from that layout and casts the result to this type.
    return (ItemDraroRiaListProductBinding)bind(component, view, R.layout.item_fast_resell_list_product);
  }
}
