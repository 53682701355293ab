/*
 * Declares the binding for the item_mall_detail_hot_box layout: one image view, three text views
 * and a bindable Box that a concrete subclass takes through setBox. The constructor only stores
 * the views the subclass hands it. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads inflate the layout through ViewDataBinding.inflateInternal, or bind an already
 * inflated view through ViewDataBinding.bind.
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

public abstract class MallDetailHotBoxBinding extends ViewDataBinding {
  /**
   * getBox returns this field as it stands, so it reports null until something assigns it.
   */
  @Bindable
  protected Box box;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  public MallDetailHotBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
  }

  /**
   * The base class only declares this method, so callers can hand over a box without knowing the
   * concrete binding class.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return box;
  }

  @NonNull
  public static MallDetailHotBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallDetailHotBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_hot_box, null, false, component);
  }

  @NonNull
  public static MallDetailHotBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallDetailHotBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated views. Otherwise root can
    // only supply layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_hot_box, root, attachToRoot, component);
  }

  public static MallDetailHotBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDetailHotBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_mall_detail_hot_box, the layout
    // id passed to ViewDataBinding.bind.
    return (MallDetailHotBoxBinding)ViewDataBinding.bind(component, view, R.layout.item_mall_detail_hot_box);
  }
}
