/*
 * Abstract holder for the item_user_box_breakdown_product layout: a root ConstraintLayout, a
 * rounded image, five text views, a divider view and a bindable UserProduct.Product. Static
 * inflate and bind helpers get the default component from DataBindingUtil and delegate to
 * ViewDataBinding, which produces the concrete subclass that implements setProduct and fills the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserBoxBreakdownProductBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View dividerView;

  /**
   * The product the concrete setProduct last stored; getProduct returns it, and it is null until
   * one is set.
   */
  @Bindable
  public UserProduct.Product mProduct;

  /**
   * Keeps the eight view references in parameter order; the observed field count goes straight to
   * the base class.
   */
  public ItemUserBoxBreakdownProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RoundedImageView imageView,
      TextView nameText, TextView codeText, TextView priceText, TextView quantityText,
      TextView totalText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.dividerView = dividerView;
  }

  /**
   * Left to the concrete binding, which decides how the product reaches the views.
   */
  public abstract void setProduct(@Nullable UserProduct.Product product);

  @Nullable
  public UserProduct.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemUserBoxBreakdownProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBoxBreakdownProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxBreakdownProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces a binding for
    // item_user_box_breakdown_product.
    return ViewDataBinding.<ItemUserBoxBreakdownProductBinding>inflateInternal(inflater, R.layout.item_user_box_breakdown_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserBoxBreakdownProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemUserBoxBreakdownProductBinding>inflateInternal(inflater, R.layout.item_user_box_breakdown_product, null, false, component);
  }

  public static ItemUserBoxBreakdownProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBoxBreakdownProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from that layout and casts the result to this type.
    return (ItemUserBoxBreakdownProductBinding)bind(component, view, R.layout.item_user_box_breakdown_product);
  }
}
