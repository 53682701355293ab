/*
 * Abstract data-binding base for one product row of an unboxing record, holding twelve view
 * references and the bindable mProduct of type UnboxingRecord.Product. A concrete subclass
 * implements setProduct to store the value and refresh the views. The static factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * item_unboxing_record_detail_product. That call creates the binding class registered for the
 * layout, and the result is cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUnboxingRecordDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxPointsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final LinearLayoutCompat productLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayoutCompat pointsLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  /**
   * Null until setProduct runs; getProduct returns exactly what was last stored here.
   */
  @Bindable
  public UnboxingRecord.Product mProduct;

  public ItemUnboxingRecordDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat productLayout, TextView nameText, TextView countText,
      RoundedImageView productImage, LinearLayoutCompat pointsLayout, TextView pointsText,
      TextView boxPointsText, TextView levelText, TextView tagText, TextView statusText,
      TextView priceText, TextView descriptionText) {
    // The superclass keeps the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.productLayout = productLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.productImage = productImage;
    this.pointsLayout = pointsLayout;
    this.pointsText = pointsText;
    this.boxPointsText = boxPointsText;
    this.levelText = levelText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  /**
   * Subclasses store the product and schedule a rebind; the row's views change on the next
   * executeBindings pass.
   */
  public abstract void setProduct(@Nullable UnboxingRecord.Product product);

  @Nullable
  public UnboxingRecord.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemUnboxingRecordDetailProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnboxingRecordDetailProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnboxingRecordDetailProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast requires the binding registered for this layout id to extend this type.
    return (ItemUnboxingRecordDetailProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unboxing_record_detail_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUnboxingRecordDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so a list adapter can attach the row itself.
    return (ItemUnboxingRecordDetailProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unboxing_record_detail_product, null, false, component);
  }

  public static ItemUnboxingRecordDetailProductBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnboxingRecordDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind reuses or creates the binding for this layout on the given view.
    return (ItemUnboxingRecordDetailProductBinding) ViewDataBinding.bind(component, view, R.layout.item_unboxing_record_detail_product);
  }
}
