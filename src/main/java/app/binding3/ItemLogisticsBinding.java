/*
 * Data-binding base class for the item_logistics layout. It exposes seven views and two
 * independent bindable properties, a boxed Integer count and a LogisticPack. Each property has its
 * own abstract setter implemented by a subclass and a getter that returns the stored field. The
 * static factories inflate or bind through ViewDataBinding with this layout id and, unless one is
 * given, the default binding component.
 */
package app.binding3;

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

import com.melnorel.dxrepository.data.model.LogisticPack;
import com.landalin.box.R;

public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remarkText;

  /**
   * Boxed Integer rather than int, so null is distinct from zero and is the value before any set.
   */
  @Bindable
  protected Integer count;

  /**
   * Separate from count; setting one property leaves the other field as it was.
   */
  @Bindable
  protected LogisticPack logisticPack;

  public ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, ImageView statusIcon, TextView timeText,
      TextView codeText, TextView priceText, TextView remarkText) {
    // Passes the binding component, root and local field count straight to ViewDataBinding before
    // storing the seven views.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract; the subclass decides how a count, including null, is written to the field and shown.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    // Returns the boxed value, so a caller unboxing it to int gets NullPointerException while it
    // is still null.
    return count;
  }

  public abstract void setLogisticPack(@Nullable LogisticPack logisticPack);

  @Nullable
  public LogisticPack getLogisticPack() {
    return logisticPack;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_logistics for every inflate overload.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null,
        false, component);
  }

  public static ItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class; a view bound to another layout's binding class throws
    // ClassCastException.
    return (ItemLogisticsBinding) ViewDataBinding.bind(component, view, R.layout.item_logistics);
  }
}
