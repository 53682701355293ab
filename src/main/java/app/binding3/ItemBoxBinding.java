/*
 * Binds the item_box layout to a guideline, six image views, four text views and one Box value.
 * The views are resolved before construction and stay fixed. The Box is replaced through the
 * abstract setBox, which a concrete subclass implements. getBox returns what was stored, null by
 * default. Every inflate and bind overload ends in ViewDataBinding with the item_box layout ID,
 * using the default binding component unless one is passed in.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

public abstract class ItemBoxBinding extends ViewDataBinding {
  /**
   * A Guideline is a layout helper, not visible content, but it is exposed like the other views so
   * code can read or adjust it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageFifth;

  @NonNull
  public final AppCompatImageView imageSixth;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Protected and Bindable so the subclass setBox can store it. It is null until the first set.
   */
  @Bindable
  protected Box box;

  /**
   * The six image views are passed in a fixed order from first to sixth, and each goes to the
   * field of the same name.
   */
  public ItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
      AppCompatImageView imageFourth, AppCompatImageView imageFifth, AppCompatImageView imageSixth, TextView priceText,
      TextView nameText, TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.priceText = priceText;
    this.nameText = nameText;
    this.countText = countText;
    this.statusText = statusText;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return box;
  }

  /**
   * For items inside a parent such as a list. The parent provides layout params, and attachToRoot
   * controls whether the view is added to it.
   */
  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, which suits a view that will be placed later.
   */
  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box, null, false, component);
  }

  /**
   * Expects a view inflated from item_box. The cast assumes ViewDataBinding returns this binding
   * type for that layout ID.
   */
  public static ItemBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoxBinding)ViewDataBinding.bind(component, view, R.layout.item_box);
  }
}
