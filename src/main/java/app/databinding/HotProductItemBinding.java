/*
 * Holds the views of the hot product item layout, an image and two text views, together with the
 * Box bound to them. The subclass that extends it implements setBox and does the rebinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_mall_detail_hot_product
 * layout, and the overloads without a component argument supply DataBindingUtil's default one.
 * bind attaches a binding to a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class HotProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Returned by getBox; stays null until a subclass's setBox stores a Box here.
   */
  @Bindable
  public Box mBox;

  /**
   * Receives views already found in the inflated layout; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks for this binding.
   */
  public HotProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static HotProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotProductItemBinding>inflateInternal(inflater, R.layout.item_mall_detail_hot_product, root, attachToRoot, component);
  }

  @NonNull
  public static HotProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<HotProductItemBinding>inflateInternal(inflater, R.layout.item_mall_detail_hot_product, null, false, component);
  }

  public static HotProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotProductItemBinding)bind(component, view, R.layout.item_mall_detail_hot_product);
  }
}
