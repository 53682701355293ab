/*
 * Abstract base for a data-bound screen: it keeps final references to 28 views and two bindable
 * variables, OrderInfo and OrderReq, whose setters and binding logic come from a concrete
 * subclass. inflate and bind never construct it directly. They go through ViewDataBinding, which
 * looks up the concrete binding for fragment_exchange_product and passes the views into this
 * constructor. The getters return the protected fields, which stay null until a subclass stores a
 * value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.OrderInfo;
import com.melnorel.dxrepository.data.network.request.OrderReq;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;

public abstract class FragmentExchangeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatEditText etFirst;

  @NonNull
  public final AppCompatEditText etSecond;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView txtTwo;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView txtSeven;

  @NonNull
  public final TextView txtEight;

  @NonNull
  public final TextView txtNine;

  @NonNull
  public final TextView txtTen;

  @NonNull
  public final TextView txtEleven;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OrderInfo orderInfo;

  @Bindable
  protected OrderReq orderReq;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Views
   * are assigned by parameter position, so swapping two arguments of the same type would silently
   * store each view in the other's field.
   */
  public FragmentExchangeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, TextView txtTitle, EmptyLayout emptyLayout,
      AppCompatEditText etFirst, AppCompatEditText etSecond, ImageView imgFirst, ImageView imgSecond,
      AppCompatImageView imgAvatar, ImageView imgClose, ConstraintLayout rootLayout,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
      TextView txtOne, RecyclerView rvProducts, TextView txtTwo, TextView txtThree, TextView txtFour,
      TextView txtFive, TextView txtSix, AppToolbar toolbar, TextView txtSeven, TextView txtEight,
      TextView txtNine, TextView txtTen, TextView txtEleven, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.txtTitle = txtTitle;
    this.emptyLayout = emptyLayout;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.txtOne = txtOne;
    this.rvProducts = rvProducts;
    this.txtTwo = txtTwo;
    this.txtThree = txtThree;
    this.txtFour = txtFour;
    this.txtFive = txtFive;
    this.txtSix = txtSix;
    this.toolbar = toolbar;
    this.txtSeven = txtSeven;
    this.txtEight = txtEight;
    this.txtNine = txtNine;
    this.txtTen = txtTen;
    this.txtEleven = txtEleven;
    this.webView = webView;
  }

  /**
   * Abstract: what happens when the order info is set is decided by the subclass.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  /**
   * Abstract like setOrderInfo; the subclass decides how the request is stored and bound.
   */
  public abstract void setOrderReq(@Nullable OrderReq OrderReq);

  @Nullable
  public OrderReq getOrderReq() {
    return orderReq;
  }

  @NonNull
  public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component; inflation and attaching are delegated to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by this
    // method's declared return type.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached, and the caller must add getRoot() itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange_product, null, false, component);
  }

  public static FragmentExchangeProductBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentExchangeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a subclass of this type.
    return (FragmentExchangeProductBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_exchange_product);
  }
}
