/*
 * Abstract data-binding base for the product detail layout, holding thirteen view references, one
 * of them an included content binding, and the bindable mProduct. A concrete subclass implements
 * setProduct. Every static factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout fragment_points_mall_product_detail; that call creates
 * whichever binding class is registered for the layout, and the result is cast to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;

public abstract class FragmentMelnoVikProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatTextView buyText;

  @NonNull
  public final AppCompatTextView cartText;

  @NonNull
  public final MelnoVikDetailContentBinding mallDetailContent;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by the subclass's setProduct and read back by getProduct; null until a product is set.
   */
  @Bindable
  public MallProductDetail mProduct;

  public FragmentMelnoVikProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton shareButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView cartText,
      AppCompatTextView buyText, MelnoVikDetailContentBinding detailContent,
      EmptyLayout emptyLayout, FrameLayout container, ConstraintLayout contentLayout,
      RecyclerView recyclerList, AppToolbar toolbar, ConstraintLayout rootLayout) {
    // The superclass keeps the component, the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cartText = cartText;
    this.buyText = buyText;
    // The constructor parameter detailContent is stored under the field name mallDetailContent.
    this.mallDetailContent = detailContent;
    this.emptyLayout = emptyLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  /**
   * Subclasses store the value into mProduct and schedule a rebind; views are updated on the next
   * executeBindings, not inside this call.
   */
  public abstract void setProduct(@Nullable MallProductDetail product);

  @Nullable
  public MallProductDetail getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentMelnoVikProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMelnoVikProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMelnoVikProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding registered for this layout id is a subclass of this
    // type.
    return (FragmentMelnoVikProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_points_mall_product_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMelnoVikProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return (FragmentMelnoVikProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_points_mall_product_detail, null, false, component);
  }

  public static FragmentMelnoVikProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMelnoVikProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (FragmentMelnoVikProductDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_points_mall_product_detail);
  }
}
