/*
 * Declares the views of the item_user_gift_product layout together with three bindable variables:
 * a price string, a name string and a GiftProduct. A concrete subclass implements the three
 * setters and decides how each value reaches the views. The getters here simply return the
 * protected fields. All inflate and bind overloads go through ViewDataBinding with this layout id,
 * using the default DataBindingComponent unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.GiftProduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemUserGiftProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat giftLayout;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final AppCompatTextView giftSubtitle;

  @NonNull
  public final ConstraintLayout giftCard;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final LinearLayoutCompat giftInfoLayout;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftStatus;

  @NonNull
  public final TextView giftPoints;

  @NonNull
  public final TextView giftDate;

  @NonNull
  public final TextView giftAction;

  @NonNull
  public final TextView giftExtra;

  @NonNull
  public final TextView giftTag;

  @NonNull
  public final View giftDivider;

  @NonNull
  public final View giftFooter;

  @Bindable
  protected String giftPrice;

  @Bindable
  protected String giftName;

  @Bindable
  protected GiftProduct giftProduct;

  /**
   * Assigns the fifteen resolved views in the order the subclass passes them. A mismatched order
   * would silently swap views of the same type, such as the TextViews.
   */
  public ItemUserGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat giftLayout, TextView giftTitle, AppCompatTextView giftSubtitle,
      ConstraintLayout giftCard, AppCompatImageView giftImage, LinearLayoutCompat giftInfoLayout,
      TextView giftCount, TextView giftStatus, TextView giftPoints, TextView giftDate,
      TextView giftAction, TextView giftExtra, TextView giftTag, View giftDivider, View giftFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLayout = giftLayout;
    this.giftTitle = giftTitle;
    this.giftSubtitle = giftSubtitle;
    this.giftCard = giftCard;
    this.giftImage = giftImage;
    this.giftInfoLayout = giftInfoLayout;
    this.giftCount = giftCount;
    this.giftStatus = giftStatus;
    this.giftPoints = giftPoints;
    this.giftDate = giftDate;
    this.giftAction = giftAction;
    this.giftExtra = giftExtra;
    this.giftTag = giftTag;
    this.giftDivider = giftDivider;
    this.giftFooter = giftFooter;
  }

  @NonNull
  public static ItemUserGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the view itself when attachToParent is true, unlike
    // FragmentGiftOrderedBinding.inflate, which adds the view separately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_gift_product, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_gift_product, null, false, component);
  }

  public static ItemUserGiftProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGiftProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout; the cast fails if the library made
    // a binding of another class.
    return (ItemUserGiftProductBinding) ViewDataBinding.bind(component, view, R.layout.item_user_gift_product);
  }

  @Nullable
  public String getGiftPrice() {
    // This is null until a setter assigns it; no default price text is supplied here.
    return giftPrice;
  }

  @Nullable
  public String getGiftName() {
    return giftName;
  }

  @Nullable
  public GiftProduct getGiftProduct() {
    return giftProduct;
  }

  /**
   * The setters can be called in any order, because this class keeps no dependency between the
   * three fields.
   */
  public abstract void setGiftPrice(@Nullable String giftPrice);

  public abstract void setGiftName(@Nullable String giftName);

  public abstract void setGiftProduct(@Nullable GiftProduct giftProduct);
}
