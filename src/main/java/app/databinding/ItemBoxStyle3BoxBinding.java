/*
 * Abstract holder for the item_box_style3_box layout, exposing six rounded images and four text
 * views plus a bindable Box. The static inflate and bind helpers take the default binding
 * component from DataBindingUtil and hand off to ViewDataBinding, which returns the concrete
 * subclass. That subclass implements setBox and writes the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBoxStyle3BoxBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView imageFirst;

  @NonNull
  public final RoundedImageView imageSecond;

  @NonNull
  public final RoundedImageView imageThird;

  @NonNull
  public final RoundedImageView imageFourth;

  @NonNull
  public final RoundedImageView imageFifth;

  @NonNull
  public final RoundedImageView imageSixth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Holds the box the concrete setBox stores; getBox returns it as is, so it stays null until a
   * box is set.
   */
  @Bindable
  public Box mBox;

  /**
   * Only keeps the view references; the count of observed local fields goes to the base class
   * unchanged.
   */
  public ItemBoxStyle3BoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageFirst, RoundedImageView imageSecond, RoundedImageView imageThird,
      RoundedImageView imageFourth, RoundedImageView imageFifth, RoundedImageView imageSixth,
      TextView titleText, TextView subtitleText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static ItemBoxStyle3BoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxStyle3BoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxStyle3BoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a binding for
    // item_box_style3_box.
    return ViewDataBinding.<ItemBoxStyle3BoxBinding>inflateInternal(inflater, R.layout.item_box_style3_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxStyle3BoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemBoxStyle3BoxBinding>inflateInternal(inflater, R.layout.item_box_style3_box, null, false, component);
  }

  public static ItemBoxStyle3BoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxStyle3BoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id and casts the result.
    return (ItemBoxStyle3BoxBinding)bind(component, view, R.layout.item_box_style3_box);
  }
}
