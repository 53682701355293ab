/*
 * Declares the binding for the swap detail content layout. It holds 27 views taken from that
 * layout as final fields, plus the bound MallProductDetail. A concrete subclass implements
 * setProduct and decides how product values reach the views; this class only hands back the last
 * product through getProduct. Bindings are created through the static inflate overloads, which
 * resolve to ViewDataBinding.inflateInternal with the swap_detail_content layout, or through bind
 * for a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;

public abstract class SwapDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvSwapTitle;

  @NonNull
  public final LabelView labelTag;

  @NonNull
  public final ConstraintLayout layoutSwapInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayoutCompat layoutSpecs;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final LinearLayoutCompat layoutActions;

  @NonNull
  public final AppCompatTextView tvOpenAgain;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvSpecShow;

  @NonNull
  public final AppCompatTextView tvCheckOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPointsPlus;

  @NonNull
  public final TextView tvBoxPoints;

  @NonNull
  public final AppCompatTextView tvBoxPointsPlus;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvSeller;

  @NonNull
  public final AppCompatTextView tvBuyer;

  @NonNull
  public final AppCompatTextView tvDeliver;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Held like the other views; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webDetail;

  /**
   * Read by getProduct; stays null until a subclass's setProduct stores a value here.
   */
  @Bindable
  public MallProductDetail mProduct;

  /**
   * Views are matched by position, and many neighbouring parameters share a type, such as the runs
   * of AppCompatTextView and TextView arguments. Swapping two of them still compiles but points
   * the fields at the wrong views.
   */
  public SwapDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView tvSwapTitle, LabelView labelTag, ConstraintLayout layoutSwapInfo,
      ConstraintLayout layoutPrice, LinearLayoutCompat layoutSpecs,
      ConstraintLayout layoutOptions, LinearLayoutCompat layoutActions,
      AppCompatTextView tvOpenAgain, TextView tvSubtotal, AppCompatTextView tvQuantity,
      AppCompatTextView tvAmount, AppCompatTextView tvSpecShow, AppCompatTextView tvCheckOrder,
      TextView tvOrderId, TextView tvPoints, AppCompatTextView tvPointsPlus, TextView tvBoxPoints,
      AppCompatTextView tvBoxPointsPlus, AppCompatTextView tvStatus, TextView tvPayAmount,
      AppCompatTextView tvSeller, AppCompatTextView tvBuyer, AppCompatTextView tvDeliver,
      AppCompatTextView tvContact, FrameLayout frameContent, WebView webDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvSwapTitle = tvSwapTitle;
    this.labelTag = labelTag;
    this.layoutSwapInfo = layoutSwapInfo;
    this.layoutPrice = layoutPrice;
    this.layoutSpecs = layoutSpecs;
    this.layoutOptions = layoutOptions;
    this.layoutActions = layoutActions;
    this.tvOpenAgain = tvOpenAgain;
    this.tvSubtotal = tvSubtotal;
    this.tvQuantity = tvQuantity;
    this.tvAmount = tvAmount;
    this.tvSpecShow = tvSpecShow;
    this.tvCheckOrder = tvCheckOrder;
    this.tvOrderId = tvOrderId;
    this.tvPoints = tvPoints;
    this.tvPointsPlus = tvPointsPlus;
    this.tvBoxPoints = tvBoxPoints;
    this.tvBoxPointsPlus = tvBoxPointsPlus;
    this.tvStatus = tvStatus;
    this.tvPayAmount = tvPayAmount;
    this.tvSeller = tvSeller;
    this.tvBuyer = tvBuyer;
    this.tvDeliver = tvDeliver;
    this.tvContact = tvContact;
    this.frameContent = frameContent;
    this.webDetail = webDetail;
  }

  /**
   * Implemented by the concrete binding, which decides how the product's values reach these views.
   */
  public abstract void setProduct(@Nullable MallProductDetail product);

  @Nullable
  public MallProductDetail getProduct() {
    return mProduct;
  }

  @NonNull
  public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot false, root only supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<SwapDetailContentBinding>inflateInternal(inflater, R.layout.swap_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwapDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<SwapDetailContentBinding>inflateInternal(inflater, R.layout.swap_detail_content, null, false, component);
  }

  public static SwapDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwapDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a swap_detail_content inflation for this cast to yield this
    // type.
    return (SwapDetailContentBinding)bind(component, view, R.layout.swap_detail_content);
  }
}
