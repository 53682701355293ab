/*
 * Holds the views of the item_swap_order_multi_product layout, including four rounded images, and
 * one bindable SwapOrder. The constructor stores each located view in a final field. The static
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding with the layout resource.
 * setSwapOrder is abstract, so a subclass fills the views from the order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSwapOrderMultiProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView imageFirst;

  @NonNull
  public final RoundedImageView imageSecond;

  @NonNull
  public final RoundedImageView imageThird;

  @NonNull
  public final RoundedImageView imageFourth;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View viewFirst;

  @Bindable
  protected SwapOrder swapOrder;

  public ItemSwapOrderMultiProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, ImageView imageView,
      RoundedImageView imageFirst, RoundedImageView imageSecond, RoundedImageView imageThird,
      RoundedImageView imageFourth, LinearLayoutCompat layout, TextView textFirst,
      TextView textSecond, TextView textThird, View viewFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.layout = layout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.viewFirst = viewFirst;
  }

  /**
   * getSwapOrder reads the protected field directly, so it reflects this call only if the
   * implementation stores the value there.
   */
  public abstract void setSwapOrder(@Nullable SwapOrder swapOrder);

  @Nullable
  public SwapOrder getSwapOrder() {
    return swapOrder;
  }

  /**
   * Inflates item_swap_order_multi_product with the default component. Pass the list's parent as
   * root so the row gets layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static ItemSwapOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_multi_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false are forwarded, so the root view has
   * no parent layout parameters.
   */
  @NonNull
  public static ItemSwapOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapOrderMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_order_multi_product, null, false, component);
  }

  /**
   * Binds a view already inflated from item_swap_order_multi_product and casts the result to this
   * type.
   */
  public static ItemSwapOrderMultiProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapOrderMultiProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSwapOrderMultiProductBinding) ViewDataBinding.bind(component, view, R.layout.item_swap_order_multi_product);
  }
}
