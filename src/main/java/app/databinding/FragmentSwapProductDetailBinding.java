/*
 * Declares the data-binding API for the fragment_swap_product_detail layout: final fields for its
 * views, one bindable MallProductDetail, and static inflate and bind factories. The class is
 * abstract. Each factory hands the layout id to ViewDataBinding, which builds the concrete binding
 * for that layout and fills these fields through the constructor. A caller sets the product with
 * setProduct, which that concrete class implements. The overloads without a component pass
 * DataBindingUtil's default component, so they behave like the deprecated ones given that default.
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

public abstract class FragmentSwapProductDetailBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton shareButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView subtitleText;

  /**
   * Binding of an included layout, so its own views are reached through this object rather than as
   * fields here.
   */
  public final SwapDetailContentBinding bottomBar;

  public final EmptyLayout emptyLayout;

  public final FrameLayout contentFrame;

  public final ConstraintLayout detailLayout;

  public final RecyclerView listView;

  public final AppToolbar toolbar;

  public final ConstraintLayout rootLayout;

  /**
   * Holds the product the views are bound to; getProduct returns it, and it may be null.
   */
  @Bindable
  protected MallProductDetail product;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding listens
   * to.
   */
  public FragmentSwapProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton shareButton,
      AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView subtitleText,
      SwapDetailContentBinding bottomBar, EmptyLayout emptyLayout, FrameLayout contentFrame,
      ConstraintLayout detailLayout, RecyclerView listView, AppToolbar toolbar,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.bottomBar = bottomBar;
    this.emptyLayout = emptyLayout;
    this.contentFrame = contentFrame;
    this.detailLayout = detailLayout;
    this.listView = listView;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  /**
   * Declared here with no body; the concrete binding that ViewDataBinding creates for this layout
   * supplies it.
   */
  public abstract void setProduct(@Nullable MallProductDetail product);

  @Nullable
  public MallProductDetail getProduct() {
    return product;
  }

  @NonNull
  public static FragmentSwapProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwapProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwapProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swap_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSwapProductDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swap_product_detail, null, false, component);
  }

  public static FragmentSwapProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_swap_product_detail layout, because the layout id
    // selects the binding class that the cast expects.
    return (FragmentSwapProductDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_swap_product_detail);
  }
}
