/*
 * Holds the views of the item_user_box_swap_product layout, with two buttons and a rounded image,
 * plus one bindable UserProduct.Product. The constructor stores each located view in a final
 * field. The static factories without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource to ViewDataBinding.
 * setProduct is abstract, leaving the refresh of the views to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserBoxSwapProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @Bindable
  protected UserProduct.Product product;

  /**
   * Each view argument is copied into its field unchecked and in the order shown, so a subclass
   * must match this parameter order.
   */
  public ItemUserBoxSwapProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonFirst, AppCompatButton buttonSecond,
      ConstraintLayout layout, RoundedImageView image, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, View viewFirst,
      View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.layout = layout;
    this.image = image;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * getProduct returns the protected field as is, so it reflects this call only if the
   * implementation stores the value there.
   */
  public abstract void setProduct(@Nullable UserProduct.Product product);

  @Nullable
  public UserProduct.Product getProduct() {
    return product;
  }

  /**
   * Inflates item_user_box_swap_product with the default component. When attachToRoot is false,
   * root still provides layout parameters.
   */
  @NonNull
  public static ItemUserBoxSwapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxSwapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_box_swap_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, forwarding a null root and attachToRoot false.
   */
  @NonNull
  public static ItemUserBoxSwapProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxSwapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_box_swap_product, null, false, component);
  }

  /**
   * Binds a view already inflated from item_user_box_swap_product and casts the result to this
   * type.
   */
  public static ItemUserBoxSwapProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBoxSwapProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserBoxSwapProductBinding) ViewDataBinding.bind(component, view, R.layout.item_user_box_swap_product);
  }
}
