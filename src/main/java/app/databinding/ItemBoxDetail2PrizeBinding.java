/*
 * Data binding for the item_box_detail2_prize layout. It exposes an icon, a background image, a
 * name view and a count view, and carries one bindable Box.Prize variable. setPrize is abstract,
 * so a subclass decides how the prize is stored and shown; getPrize only reads the protected
 * field. Every inflate and bind overload reaches ViewDataBinding with this layout's id, and the
 * default component is used when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxDetail2PrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Null until something assigns it, so getPrize returns null before then.
   */
  @Bindable
  protected Box.Prize prize;

  /**
   * Stores the four views after the base class records the component, the root and the observed
   * field count.
   */
  public ItemBoxDetail2PrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageBackground, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageBackground = imageBackground;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * Abstract: the implementing subclass decides how the prize is stored and how it reaches the
   * views.
   */
  public abstract void setPrize(@Nullable Box.Prize prize);

  @Nullable
  public Box.Prize getPrize() {
    return prize;
  }

  @NonNull
  public static ItemBoxDetail2PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxDetail2PrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxDetail2PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoxDetail2PrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxDetail2PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent-derived layout params until a container
    // such as a list adds it.
    return (ItemBoxDetail2PrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2_prize, null, false, component);
  }

  public static ItemBoxDetail2PrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxDetail2PrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The layout id selects which binding ViewDataBinding builds for
    // it.
    return (ItemBoxDetail2PrizeBinding)ViewDataBinding.bind(component, view, R.layout.item_box_detail2_prize);
  }
}
