/*
 * Fills an item layout from a NorveLorDetail.Product: image URL, label, a quantity sentence, a
 * yuan-formatted amount and status text. setProduct and invalidateAll set bits in a dirty mask and
 * schedule a rebind. executeBindings later takes and clears the mask under the lock. When bit 0x1
 * or 0x2 is set, it recomputes each string and writes all five bound views. A null product is
 * allowed and yields null text and image URL, with a quantity of 0 and an amount of 0f.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BoxBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.NorveLorDetail;

/**
 * Binds one NorveLorDetail.Product into the item layout; product is the only variable.
 */
public class NorveLorDetailItemBindingImpl extends NorveLorDetailProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 hold views with an id but no expression; slot 0 is the root and slots 1 to
        // 5 the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_type, 6);
        sViewsWithIds.put(R.id.title_diff_price, 7);
        sViewsWithIds.put(R.id.txt_diff_price, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NorveLorDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NorveLorDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, which is why slot 7
        // is passed before slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view carried a marker tag used while mapping; clearing it leaves the view's
        // tag unset.
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The first pass runs with mask 0x2 and no product, so every view is still written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask. A pending 0x1 bit is not needed, because 0x2 triggers the
                // same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones value held before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false with no side effects, and a value that is not a
        // Product throws ClassCastException at the cast.
        if (BR.product == variableId) {
            setProduct((NorveLorDetail.Product) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable NorveLorDetail.Product Product) {
        this.product = Product;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so the bit is never lost
            // between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Only schedules work; calls made before the scheduled pass runs are merged, and the last
        // product wins.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a Product object never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask atomically lets setters queue new work while this pass
            // writes views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when product is null: formatYuan still receives the number 0f, and
        // the quantity string is formatted with 0.
        float productAmount = 0f;
        java.lang.String productImageUrl = null;
        java.lang.String tvRangeResourcesGetStringRStringSwapOrderSwapProductQuantityProductQuantity = null;
        java.lang.String app_utils_price_formatFormatYuanProductAmount = null;
        java.lang.String productStatusText = null;
        // Captured once, so the whole pass reads a single product.
        com.melnorel.dxrepository.data.model.NorveLorDetail.Product product = this.product;
        java.lang.String productTag = null;
        int productQuantity = 0;

        // For example, after setProduct the mask is 0x1, and 0x1 & 0x3 is nonzero, so every string
        // is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // getLabel supplies the text for tagText. A quantity such as 3 is inserted as an
                // int into swap_order_swap_product_quantity, and the float amount goes through
                // PriceFormatter.formatYuan.
                if (product != null) {
                    // read product.tag
                    productTag = product.getLabel();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.amount
                    productAmount = product.getAmount();
                    // read product.statusText
                    productStatusText = product.getStatusText();
                }


                // read rangeText.getResources().getString(R.string.swap_order_swap_product_quantity, product.quantity)
                tvRangeResourcesGetStringRStringSwapOrderSwapProductQuantityProductQuantity = rangeText.getResources().getString(R.string.swap_order_swap_product_quantity, productQuantity);
            // read PriceFormatter.formatYuan(product.amount)
            app_utils_price_formatFormatYuanProductAmount = PriceFormatter.formatYuan(productAmount);
        }
        // Uses the same mask as the computation, so views change only when fresh strings exist.
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.rangeText, tvRangeResourcesGetStringRStringSwapOrderSwapProductQuantityProductQuantity);
            TextViewBindingAdapter.setText(this.discountText, app_utils_price_formatFormatYuanProductAmount);
            TextViewBindingAdapter.setText(this.statusText, productStatusText);
            // The label and the status text are shown as read, with no formatting.
            TextViewBindingAdapter.setText(this.tagText, productTag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
