/*
 * Holds the typed views of the points_mall_detail_content layout and a bindable MallProductDetail.
 * Its static factories inflate or bind that layout and return the concrete subclass the data
 * binding library builds for it. FragmentMallProductDetailBinding includes this layout and pushes
 * its product in through setMallProductDetail during executeBindings. It also reacts when this
 * binding reports a BR.mallProductDetail change. The constructor is the only place the views are
 * assigned, after ViewDataBinding is set up with the component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator3;

public abstract class MelnoVikDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleIndicator3 indicatorTop;

  @NonNull
  public final CircleIndicator3 indicatorBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final LinearLayoutCompat llTabs;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ZoomTabLayout zoomTabLayout;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSpec;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final WebView webDetail;

  /**
   * This field starts null because the constructor never sets it. getMallProductDetail only
   * returns what an implementation of setMallProductDetail has stored here.
   */
  @Bindable
  public MallProductDetail mMallProductDetail;

  /**
   * Views are assigned strictly by position. The compiler cannot tell apart the many TextView and
   * AppCompatTextView parameters, or the two CircleIndicator3 indicators, so a subclass that
   * passes them out of order still compiles and binds the wrong views.
   */
  public MelnoVikDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView tvTitle, ConstraintLayout clTop, ImageView ivCover,
      CircleIndicator3 indicatorTop, CircleIndicator3 indicatorBottom, ConstraintLayout clInfo,
      ConstraintLayout clActions, LinearLayoutCompat llTabs, ConstraintLayout clBottom,
      ZoomTabLayout zoomTabLayout, AppCompatTextView tvPrice, AppCompatTextView tvOldPrice,
      AppCompatTextView tvStock, AppCompatTextView tvPoints, TextView tvName, TextView tvDesc,
      AppCompatTextView tvSpec, TextView tvShip, AppCompatTextView tvExchange,
      AppCompatTextView tvLimit, TextView tvTime, AppCompatTextView tvCount, AppCompatTextView tvTag,
      ImageView ivBadge, ViewPager2 viewPager, FrameLayout flContainer, WebView webDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvTitle = tvTitle;
    this.clTop = clTop;
    this.ivCover = ivCover;
    this.indicatorTop = indicatorTop;
    this.indicatorBottom = indicatorBottom;
    this.clInfo = clInfo;
    this.clActions = clActions;
    this.llTabs = llTabs;
    this.clBottom = clBottom;
    this.zoomTabLayout = zoomTabLayout;
    this.tvPrice = tvPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvStock = tvStock;
    this.tvPoints = tvPoints;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvSpec = tvSpec;
    this.tvShip = tvShip;
    this.tvExchange = tvExchange;
    this.tvLimit = tvLimit;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
    this.ivBadge = ivBadge;
    this.viewPager = viewPager;
    this.flContainer = flContainer;
    this.webDetail = webDetail;
  }

  /**
   * The including fragment binding calls this with the product it holds, which may be null.
   */
  public abstract void setMallProductDetail(@Nullable MallProductDetail mallProductDetail);

  @Nullable
  public MallProductDetail getMallProductDetail() {
    return mMallProductDetail;
  }

  @NonNull
  public static MelnoVikDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelnoVikDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; only the deprecated overloads take a
    // custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelnoVikDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because this class is abstract, the object returned for R.layout.points_mall_detail_content
    // is always a subclass instance.
    return ViewDataBinding.<MelnoVikDetailContentBinding>inflateInternal(inflater, R.layout.points_mall_detail_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MelnoVikDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MelnoVikDetailContentBinding>inflateInternal(inflater, R.layout.points_mall_detail_content, null, false, component);
  }

  public static MelnoVikDetailContentBinding bind(@NonNull View view) {
    // Binds an already inflated points_mall_detail_content view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelnoVikDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly and casts the general ViewDataBinding result back to this
    // type.
    return (MelnoVikDetailContentBinding)bind(component, view, R.layout.points_mall_detail_content);
  }
}
