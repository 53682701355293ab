/*
 * Fills a product detail screen from a MallProductDetail through Android data binding. The
 * constructor maps the layout's views into a 27-slot array and passes them to the
 * SwapDetailContentBinding superclass. It then clears the binding tags and marks everything dirty.
 * setProduct stores the product and raises a dirty bit under the object's lock. executeBindings
 * later takes and clears those bits in one locked step, formats title, subtitle, prices, points
 * and sold count into strings, and writes them plus a swap visibility to nine views. The shared
 * state is the product field and the dirtyFlags bit set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.label.LabelView;
import com.youth.banner.Banner;

import app.format.PriceFormatter;
import app.generated.BR;

/**
 * Supplies the setProduct and executeBindings logic over inherited view fields. Those field names
 * do not describe what is written to them; for example, tvDeliver receives the product title.
 */
public class MallProductDetailBinding2 extends SwapDetailContentBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 26 belong to views that have ids but no binding expressions. Slots 0 to 9,
        // with the root at 0, are found by mapBindings from the binding tags on the views that
        // expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_product, 10);
        sViewsWithIds.put(R.id.txt_banner_count, 11);
        sViewsWithIds.put(R.id.parent_product, 12);
        sViewsWithIds.put(R.id.unit_price, 13);
        sViewsWithIds.put(R.id.parent_swap_price, 14);
        sViewsWithIds.put(R.id.title_diff_price, 15);
        sViewsWithIds.put(R.id.parent_activity, 16);
        sViewsWithIds.put(R.id.but_check_activity, 17);
        sViewsWithIds.put(R.id.label_product, 18);
        sViewsWithIds.put(R.id.parent_spec, 19);
        sViewsWithIds.put(R.id.title_fare, 20);
        sViewsWithIds.put(R.id.title_giveaway, 21);
        sViewsWithIds.put(R.id.txt_fare, 22);
        sViewsWithIds.put(R.id.title_detail, 23);
        sViewsWithIds.put(R.id.web_view_container, 24);
        sViewsWithIds.put(R.id.web_view_detail, 25);
        sViewsWithIds.put(R.id.title_recommend, 26);
    }
    // bit 0: product changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    public MallProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest slot used (26), so the array holds every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public MallProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot, so the argument order must match the superclass
        // constructor exactly; a wrong index gives a ClassCastException or a view in the wrong
        // field. The 0 tells the base class there are no observable local fields.
        super(bindingComponent, root, 0
                , (Banner) bindings[10]
                , (TextView) bindings[17]
                , (LabelView) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[16]
                , (LinearLayoutCompat) bindings[12]
                , (ConstraintLayout) bindings[19]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatTextView) bindings[23]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (FrameLayout) bindings[24]
                , (WebView) bindings[25]
        );
        // Clears the binding tags that mapBindings read, so the views carry no data binding tags
        // once mapped.
        this.layoutSwapInfo.setTag(null);
        this.tvCheckOrder.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvPointsPlus.setTag(null);
        this.tvBoxPoints.setTag(null);
        this.tvStatus.setTag(null);
        this.tvPayAmount.setTag(null);
        this.tvSeller.setTag(null);
        this.tvBuyer.setTag(null);
        this.tvDeliver.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the root view later.
        setRootTag(root);
        // Marks everything invalid, so the first executeBindings pass writes every view even if setProduct is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x2 from invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending product bit is replaced by 0x2, which
            // executeBindings treats the same way through its 0x3 mask.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings; the flags set above decide what that pass writes.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.product is the generated id for the layout's product variable. Any other id returns
        // false, so a generic caller knows this layout lacks that variable. A value that is not a
        // MallProductDetail throws ClassCastException in the cast.
        if (BR.product == variableId) {
            setProduct((MallProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable MallProductDetail product) {
        // The field is stored before the flag is raised under the lock, so an executeBindings pass that sees bit
        // 0 also sees the new product. Assigning product directly raises no flag and leaves the
        // views stale.
        this.mProduct = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change observers of BR.product; the rebind request below is what
        // refreshes the views.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero observable local fields, so no
        // field change can dirty it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A setProduct arriving after this raises
        // bit 0 again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass formats one consistent product.
        MallProductDetail product = this.mProduct;
        // These defaults only survive when no bit is set, and in that case no view is written.
        float price = 0.0F;
        int swapVisibility = 0;
        String diffPrice = null;
        String exchangeText = null;
        // Either the product bit 0x1 or the invalidate bit 0x2 forces a full recompute. For
        // example, invalidateAll followed by setProduct leaves 0x3, and 0x3 & 0x3 is non-zero.
        long productDirty = dirtyFlags & 0x3L;
        String description;
        String title;
        String priceText;
        String pointsText;
        String soldQuantityText;
        String diffPriceText;
        if (productDirty != 0L) {
            String exchangePoints;
            boolean swappable;
            String exchangePrice;
            String points;
            String soldQuantity;
            if (product != null) {
                title = product.getTitle();
                diffPrice = product.getSwapPrice();
                exchangePoints = product.getPointsPrice();
                price = product.getPrice();
                swappable = product.isSupportSwap();
                description = product.getSubtitle();
                exchangePrice = String.valueOf(product.getPrice());
                points = product.getPoints();
                soldQuantity = product.getSoldQuantity();
            } else {
                soldQuantity = null;
                exchangePoints = null;
                title = null;
                description = null;
                exchangePrice = null;
                points = null;
                swappable = false;
            }
            if (productDirty != 0L) {
                dirtyFlags |= swappable ? 0x8L : 0x4L;
            }
            // Formatting runs for a null product too, so PriceFormatter then receives null and
            // 0.0F.
            diffPriceText = PriceFormatter.formatPriceText(diffPrice);
            priceText = PriceFormatter.formatPrice(price);
            // The same value drives tvCheckOrder and tvBuyer below, so both show or hide together.
            swapVisibility = swappable ? View.VISIBLE : View.GONE;
            // The format takes exchangePoints twice around exchangePrice. For a price of 12.5F the
            // middle argument is String.valueOf(12.5F), which is "12.5". tvOrderId is used only to
            // reach Resources.
            exchangeText = tvOrderId.getResources().getString(R.string.mall_product_detail_points_exchange, exchangePoints, exchangePrice, exchangePoints);
            pointsText = tvStatus.getResources().getString(R.string.points, points);
            // The sold count is formatted first and then inserted into the sold-quantity string.
            String soldQuantityCount = PriceFormatter.formatCount(soldQuantity);
            soldQuantityText = tvPayAmount.getResources().getString(R.string.mall_product_detail_detail_sold_quantity, soldQuantityCount);
        } else {
            diffPriceText = null;
            soldQuantityText = null;
            pointsText = null;
            priceText = null;
            title = null;
            description = null;
        }
        // Uses the same mask as productDirty, so views are written exactly when the values above
        // were computed; a pass with no bits set leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCheckOrder.setVisibility(swapVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, exchangeText);
            TextViewBindingAdapter.setText(this.tvPointsPlus, description);
            TextViewBindingAdapter.setText(this.tvBoxPoints, diffPriceText);
            TextViewBindingAdapter.setText(this.tvStatus, pointsText);
            TextViewBindingAdapter.setText(this.tvPayAmount, soldQuantityText);
            TextViewBindingAdapter.setText(this.tvSeller, priceText);
            this.tvBuyer.setVisibility(swapVisibility);
            TextViewBindingAdapter.setText(this.tvDeliver, title);
        }
    }
}
