/*
 * Concrete data binding for the product detail content layout, with one variable,
 * mallProductDetail, set through setMallProductDetail or setVariable. executeBindings reads the
 * detail's title, subtitle, points, price, sold quantity and multi-spec flag, formats them, and
 * writes them into five text views. The same pass shows or hides two more views. A setter or
 * invalidateAll sets a dirty bit and requests a rebind; the pass takes and clears the bits under
 * the lock. View references come from a 27-slot array built by mapBindings and cast in superclass
 * parameter order.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.label.LabelView;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator3;

public class MelnoVikProductDetailContentBinding extends MallDetailContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views get slots 8 to 26; slots 0 to 7 are the root and the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.banner_product, 8);
    sViewsWithIds.put(R.id.txt_banner_count, 9);
    sViewsWithIds.put(R.id.parent_product, 10);
    sViewsWithIds.put(R.id.unit_price, 11);
    sViewsWithIds.put(R.id.img_points_icon, 12);
    sViewsWithIds.put(R.id.txt_points_rule, 13);
    sViewsWithIds.put(R.id.label_product, 14);
    sViewsWithIds.put(R.id.parent_spec, 15);
    sViewsWithIds.put(R.id.title_fare, 16);
    sViewsWithIds.put(R.id.title_giveaway, 17);
    sViewsWithIds.put(R.id.txt_fare, 18);
    sViewsWithIds.put(R.id.tab_layout, 19);
    sViewsWithIds.put(R.id.view_pager, 20);
    sViewsWithIds.put(R.id.indicator_box, 21);
    sViewsWithIds.put(R.id.indicator_product, 22);
    sViewsWithIds.put(R.id.title_detail, 23);
    sViewsWithIds.put(R.id.web_view_container, 24);
    sViewsWithIds.put(R.id.web_view_detail, 25);
    sViewsWithIds.put(R.id.title_recommend, 26);
  }

  public MelnoVikProductDetailContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the highest slot index, 26, plus one; a smaller count would make the casts index past
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public MelnoVikProductDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, hence 0; each cast must line up with the superclass
    // constructor's parameter at that position.
    super(bindingComponent, root, 0,
        (Banner) bindings[8],
        (ImageView) bindings[12],
        (CircleIndicator3) bindings[21],
        (CircleIndicator3) bindings[22],
        (LabelView) bindings[14],
        (ConstraintLayout) bindings[0],
        (LinearLayoutCompat) bindings[10],
        (ConstraintLayout) bindings[15],
        (ZoomTabLayout) bindings[19],
        (AppCompatTextView) bindings[23],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[26],
        (AppCompatTextView) bindings[5],
        (TextView) bindings[9],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[7],
        (TextView) bindings[13],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[3],
        (ImageView) bindings[11],
        (ViewPager2) bindings[20],
        (FrameLayout) bindings[24],
        (WebView) bindings[25]
        );
    // Eight views are cleared of the tags mapBindings used to locate them.
    this.contentLayout.setTag(null);
    this.discountView.setTag(null);
    this.stockView.setTag(null);
    this.categoryView.setTag(null);
    this.ratingView.setTag(null);
    this.reviewCountView.setTag(null);
    this.shippingView.setTag(null);
    this.sellerView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is inside mask 0x3, so a full refresh recomputes everything even with no detail set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than mallProductDetail leaves the binding unchanged and returns false.
      if (BR.mallProductDetail == variableId) {
        setMallProductDetail((MallProductDetail) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMallProductDetail(@Nullable MallProductDetail MallProductDetail) {
    // The value is stored before the bit is set, so the next pass reads the new detail.
    this.mallProductDetail = MallProductDetail;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mallProductDetail);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter racing this pass marks the next pass instead of
      // being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String mallProductDetailPoints = null;
    float mallProductDetailPrice = 0f;
    String mallProductDetailStatusText = null;

    boolean mallProductDetailMultiSpec = false;
    String mallProductDetailPriceCallJavaResourcesGetStringRString = null;
    String mallProductDetailSubtitle = null;
    int invalidatePropertyValueBooleanValue = 0;
    String mallProductDetailExchangeQuantityCallJavaResourcesGetStringRString = null;
    String mallProductDetailPriceCallFormatTwoDecimalPlace = null;
    String mallProductDetailTitle = null;
    MallProductDetail mallProductDetail = this.mallProductDetail;
    String mallProductDetailStatusTextCallFormatQuantity = null;

    // 0x3 is the detail bit or the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null detail leaves the strings null, the price at 0f and multi-spec false, so both
        // toggled views end up GONE.
        if (mallProductDetail != null) {
          mallProductDetailTitle = mallProductDetail.getTitle();
          mallProductDetailSubtitle = mallProductDetail.getSubtitle();
          mallProductDetailPoints = mallProductDetail.getPoints();
          mallProductDetailPrice = mallProductDetail.getPrice();
          mallProductDetailStatusText = mallProductDetail.getSoldQuantity();
          mallProductDetailMultiSpec = mallProductDetail.isMultiSpec();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(mallProductDetailMultiSpec) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // The detail's points string is the format argument of R.string.points, and the result
        // goes to categoryView.
        mallProductDetailPriceCallJavaResourcesGetStringRString = categoryView.getResources().getString(R.string.points, mallProductDetailPoints);
        // With a null detail this formats 0f.
        mallProductDetailPriceCallFormatTwoDecimalPlace = PriceFormatter.formatPrice(mallProductDetailPrice);
        // The sold quantity is formatted first, and that result becomes the argument of the
        // exchange-quantity string below.
        mallProductDetailStatusTextCallFormatQuantity = PriceFormatter.formatQuantity(mallProductDetailStatusText);

        // multi-spec products show the discount and shipping views
        invalidatePropertyValueBooleanValue = ((mallProductDetailMultiSpec) ? (View.VISIBLE) : (View.GONE));


        // Chains the formatted quantity into R.string.points_mall_detail_exchange_quantity for
        // reviewCountView.
        mallProductDetailExchangeQuantityCallJavaResourcesGetStringRString = reviewCountView.getResources().getString(R.string.points_mall_detail_exchange_quantity, mallProductDetailStatusTextCallFormatQuantity);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // discountView and shippingView share one visibility value, so they always show or hide
      // together.
      this.discountView.setVisibility(invalidatePropertyValueBooleanValue);
      TextViewBindingAdapter.setText(this.stockView, mallProductDetailSubtitle);
      TextViewBindingAdapter.setText(this.categoryView, mallProductDetailPriceCallJavaResourcesGetStringRString);
      TextViewBindingAdapter.setText(this.ratingView, mallProductDetailPriceCallFormatTwoDecimalPlace);
      TextViewBindingAdapter.setText(this.reviewCountView, mallProductDetailExchangeQuantityCallJavaResourcesGetStringRString);
      this.shippingView.setVisibility(invalidatePropertyValueBooleanValue);
      // The title is written last.
      TextViewBindingAdapter.setText(this.sellerView, mallProductDetailTitle);
    }
  }
  // bit 0: mallProductDetail changed, bit 1: invalidateAll
  public  long dirtyFlags = 0xffffffffffffffffL;
}
