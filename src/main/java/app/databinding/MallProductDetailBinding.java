/*
 * Binds a MallProductDetail onto a product detail screen. It sets the title, subtitle, formatted
 * price, a points-exchange sentence and an exchange-quantity label, and it controls visibility of
 * the mixed-pay block and the quantity views. setMallProductDetail stores the detail, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, derives every
 * value in one block, then writes the views. Many other views, such as the banner, tabs, pager and
 * web view, are only located by id and passed to the parent class, and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator3;

public class MallProductDetailBinding extends MelnoVikDetailContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen views with ids but no binding expressions, placed in slots 9 to 27 of the mapped
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_product, 9);
    sViewsWithIds.put(R.id.txt_banner_count, 10);
    sViewsWithIds.put(R.id.parent_product, 11);
    sViewsWithIds.put(R.id.parent_price, 12);
    sViewsWithIds.put(R.id.unit_money_price, 13);
    sViewsWithIds.put(R.id.img_points_icon, 14);
    sViewsWithIds.put(R.id.txt_points_price, 15);
    sViewsWithIds.put(R.id.but_check_activity, 16);
    sViewsWithIds.put(R.id.parent_spec, 17);
    sViewsWithIds.put(R.id.title_fare, 18);
    sViewsWithIds.put(R.id.txt_fare, 19);
    sViewsWithIds.put(R.id.tab_layout, 20);
    sViewsWithIds.put(R.id.view_pager, 21);
    sViewsWithIds.put(R.id.indicator_box, 22);
    sViewsWithIds.put(R.id.indicator_product, 23);
    sViewsWithIds.put(R.id.title_detail, 24);
    sViewsWithIds.put(R.id.web_view_container, 25);
    sViewsWithIds.put(R.id.web_view_detail, 26);
    sViewsWithIds.put(R.id.title_recommend, 27);
  }

  // Bit 0x1: detail changed, 0x2: full rebind, 0x4/0x8 and 0x10/0x20: flag-dependent branches
  public long dirtyFlags = -1;

  public MallProductDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots: slots 0 to 8 hold tagged bound views, and the rest hold the id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public MallProductDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices must match the sViewsWithIds table and the parent constructor's parameter
    // order; a mismatch would cast the wrong view or throw.
    super(bindingComponent, root, 0, (Banner) bindings[9]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[14]
        , (CircleIndicator3) bindings[22]
        , (CircleIndicator3) bindings[23]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[12]
        , (LinearLayoutCompat) bindings[11]
        , (ConstraintLayout) bindings[17]
        , (ZoomTabLayout) bindings[20]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (AppCompatTextView) bindings[6]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[15]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[5]
        , (ImageView) bindings[13]
        , (ViewPager2) bindings[21]
        , (FrameLayout) bindings[25]
        , (WebView) bindings[26]
    );

    // Clears the tags on the nine tag-mapped views once their references are held.
    this.clTop.setTag(null);
    this.clInfo.setTag(null);
    this.tvPoints.setTag(null);
    this.tvName.setTag(null);
    this.tvSpec.setTag(null);
    this.tvShip.setTag(null);
    this.tvLimit.setTag(null);
    this.tvCount.setTag(null);
    this.tvTag.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone passes the 0x3 test, so the whole block is recomputed.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.mallProductDetail == variableId) {
      // Any other variable id is ignored and reported with false.
      setMallProductDetail((MallProductDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMallProductDetail(@Nullable MallProductDetail mallProductDetail) {
    this.mMallProductDetail = mallProductDetail;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mallProductDetail);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are swapped out under the lock, so a detail set during this pass schedules
      // another pass.
      this.dirtyFlags = 0;
    }
    MallProductDetail detail = mMallProductDetail;
    float price = 0f;
    int mixedPayVisibility = 0;
    String points = null;
    String pointsExchangeText = null;
    String subName;
    String name;
    String priceText;
    int quantityVisibility;
    String exchangeQuantityText;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean mixedPay;
      String cash;
      String exchangeQuantity;
      boolean showQuantity;
      // A null detail leaves price 0 and points null, sets both flags false and leaves the strings
      // null, so the mixed-pay block and the quantity views end up hidden.
      if (detail != null) {
        name = detail.getTitle();
        subName = detail.getSubtitle();
        points = detail.getPointsPrice();
        mixedPay = detail.isMixedPay();
        cash = PriceFormatter.formatPrice(detail.getPrice());
        price = detail.getPrice();
        // The int quantity becomes a string before PriceFormatter.formatNumber formats it.
        exchangeQuantity = String.valueOf(detail.getExchangeQuantity());
        showQuantity = detail.isShowQuantity();
      } else {
        name = null;
        cash = null;
        subName = null;
        exchangeQuantity = null;
        showQuantity = false;
        mixedPay = false;
      }
      // Branch bits live only in the local copy: mixedPay sets 0x8, otherwise 0x4, and
      // showQuantity sets 0x20, otherwise 0x10; none of them reach the field.
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= mixedPay ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showQuantity ? 0x20L : 0x10L;
      }
      // 0 and 8 are View.VISIBLE and View.GONE, so mixedPay true shows clInfo and false removes it
      // from layout.
      mixedPayVisibility = mixedPay ? 0 : 8;
      // points fills both the first and the third placeholder, with the formatted cash between
      // them.
      pointsExchangeText = this.tvName.getResources().getString(R.string.mall_product_detail_points_exchange, points, cash, points);
      // The same price feeds two formatters: formatPrice for the cash part of the points sentence
      // and formatMoney for tvLimit.
      priceText = PriceFormatter.formatMoney(price);
      String quantityValue = PriceFormatter.formatNumber(exchangeQuantity);
      if (showQuantity) {
        quantityVisibility = 0;
      } else {
        quantityVisibility = 8;
      }
      exchangeQuantityText = this.tvShip.getResources().getString(R.string.points_mall_detail_exchange_quantity, quantityValue);
    } else {
      exchangeQuantityText = null;
      priceText = null;
      name = null;
      subName = null;
      quantityVisibility = 0;
    }

    // tvPoints and tvCount share quantityVisibility, so showQuantity false (value 8) hides both.
    // tvName shows the points sentence, tvSpec the subtitle, tvShip the exchange-quantity label,
    // tvLimit the formatted price and tvTag the title.
    if ((dirtyFlags & 0x3L) != 0) {
      this.clInfo.setVisibility(mixedPayVisibility);
      this.tvPoints.setVisibility(quantityVisibility);
      TextViewBindingAdapter.setText(this.tvName, pointsExchangeText);
      TextViewBindingAdapter.setText(this.tvSpec, subName);
      TextViewBindingAdapter.setText(this.tvShip, exchangeQuantityText);
      TextViewBindingAdapter.setText(this.tvLimit, priceText);
      this.tvCount.setVisibility(quantityVisibility);
      TextViewBindingAdapter.setText(this.tvTag, name);
    }
  }
}
