/*
 * Declares the view references and two bindable variables, a SwapOrder and a SwapReq, for the
 * fragment_swap_order layout, and leaves the setters to a concrete subclass. Every static inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. Each one passes the default DataBindingComponent unless the caller supplies one. The
 * data binding library then picks the concrete binding for the layout and returns it typed as this
 * class. Callers read the variables through the getters and change them only through the abstract
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;
import com.melnorel.dxrepository.data.network.request.SwapReq;
import com.melnorel.dxui.EmptyLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSwapOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatCheckBox saveCheckBox;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView winnerList;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stateText;

  @Bindable
  protected SwapOrder swapOrder;

  @Bindable
  protected SwapReq swapReq;

  /**
   * The views arrive here already resolved. _localFieldCount is the number of observable fields
   * the subclass tracks; ViewDataBinding uses it to size its listener slots.
   */
  public FragmentSwapOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatCheckBox agreeCheckBox, AppCompatCheckBox saveCheckBox,
      EmptyLayout emptyLayout, EditText quantityEdit, ImageView leftIcon, ImageView rightIcon,
      AppCompatImageView closeIcon, ConstraintLayout orderInfoLayout,
      ConstraintLayout productLayout, ConstraintLayout bottomLayout, FrameLayout loadingFrame,
      ConstraintLayout addressLayout, ConstraintLayout priceLayout, TextView orderNoText,
      TextView orderTimeText, RecyclerView productList, RecyclerView winnerList,
      TextView orderStatusText, TextView totalText, TextView discountText, TextView shippingText,
      TextView payText, TextView addressText, TextView phoneText, TextView remarkText,
      TextView couponText, TextView pointsText, TextView countText, TextView priceText,
      TextView stateText) {
    // The superclass call must come first; the assignments below only copy references and do no
    // lookups of their own.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.saveCheckBox = saveCheckBox;
    this.emptyLayout = emptyLayout;
    this.quantityEdit = quantityEdit;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.orderInfoLayout = orderInfoLayout;
    this.productLayout = productLayout;
    this.bottomLayout = bottomLayout;
    this.loadingFrame = loadingFrame;
    this.addressLayout = addressLayout;
    this.priceLayout = priceLayout;
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.productList = productList;
    this.winnerList = winnerList;
    this.orderStatusText = orderStatusText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.payText = payText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.couponText = couponText;
    this.pointsText = pointsText;
    this.countText = countText;
    this.priceText = priceText;
    this.stateText = stateText;
  }

  @NonNull
  public static FragmentSwapOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegating here means all four inflate forms share a single path through inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast by inference. The library's binding for fragment_swap_order must
    // therefore be a subclass of this class, or the call fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swap_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSwapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches, so the caller adds getRoot() to a container itself if needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swap_order, null, false, component);
  }

  public static FragmentSwapOrderBinding bind(@NonNull View view) {
    // view should be the root of a hierarchy inflated from fragment_swap_order, because the
    // library binds it using that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast fails at runtime if the binding made for this view belongs to another
    // class.
    return (FragmentSwapOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_swap_order);
  }

  @Nullable
  public SwapOrder getSwapOrder() {
    // Returns the protected field as it stands, which is null until something assigns it.
    return swapOrder;
  }

  @Nullable
  public SwapReq getSwapReq() {
    return swapReq;
  }

  /**
   * These are abstract so the concrete binding controls how a new value is recorded and when the
   * views refresh. The getters above read the same protected fields.
   */
  public abstract void setSwapOrder(@Nullable SwapOrder swapOrder);

  public abstract void setSwapReq(@Nullable SwapReq swapReq);
}
