/*
 * Fills a breakdown item layout from one UserProduct.Product. The bound values are two image URLs,
 * a selection state on the product image, and text for quantity, unit price, price text, tax and a
 * real-pay total. A dirty mask drives the updates: setProduct ORs in 0x1, invalidateAll sets 0x2,
 * and both schedule a rebind. executeBindings takes and clears the mask under the lock, reads the
 * product once, builds each string, and writes every bound view when bit 0x1 or 0x2 is set. The
 * selection adapter receives the whole product object, including null when none is set.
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
import com.melnorel.dxrepository.data.model.UserProduct;

public class UserProductItemBindingImpl extends BreakdownProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 11 hold views with an id but no expression; slot 0 is the root and slots 1 to
        // 8 the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_quantity, 9);
        sViewsWithIds.put(R.id.v_line_bottom, 10);
        sViewsWithIds.put(R.id.title_breakdown, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UserProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's parameter order differs from slot order; for example, slot 11
        // is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clears the marker tags used to find these views during mapping.
        this.ivProductImage.setTag(null);
        this.ivCheck.setTag(null);
        this.ivArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTotal.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvSubtotal.setTag(null);
        this.tvTax.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass with mask 0x2 and no product, so the views get default
        // values at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which does no harm because 0x2 triggers the same
                // full update as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product id is handled; other ids return false, and a value of another type
        // fails the cast.
        if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        // The product is stored in mProduct, which is the field executeBindings reads.
        this.mProduct = Product;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Only schedules the pass; repeated sets before it runs are merged, and the latest product
        // is shown.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the product is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The atomic take-and-clear lets new work be queued while views are being written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null product are price 0f and count 0, so tvSubtotal shows
        // String.valueOf(0f), which is "0.0", and tvQuantity shows "0".
        float productPrice = 0f;
        java.lang.String productArrowUrl = null;
        int productCount = 0;
        java.lang.String productPriceText = null;
        java.lang.String productTaxText = null;
        java.lang.String productCheckUrl = null;
        // This variable is used twice: first it holds the formatted yuan amount, then it is
        // replaced by the user_box_real_pay sentence that embeds that amount.
        java.lang.String productRealPayAmountAppCartCalculateCurrencyTransString = null;
        UserProduct.Product product = mProduct;
        java.lang.String productPriceStringAppCartCalculateCalculate2 = null;
        java.lang.String productCountStringAppCartCalculateCalculate1 = null;
        float productRealPayAmount = 0f;
        java.lang.String tvDiscountResourcesGetStringRStringAmountRmbProductPriceText = null;

        // Either bit 0x1 (new product) or bit 0x2 (full refresh) rebuilds every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads seven properties; when product is null, they keep the defaults declared
                // above.
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.arrowUrl
                    productArrowUrl = product.getArrowUrl();
                    // read product.count
                    productCount = product.getCount();
                    // read product.priceText
                    productPriceText = product.getPriceText();
                    // read product.taxText
                    productTaxText = product.getTaxText();
                    // read product.checkUrl
                    productCheckUrl = product.getCheckUrl();
                    // read product.realPayAmount
                    productRealPayAmount = product.getRealPayAmount();
                }


                // read String.valueOf(product.price)
                productPriceStringAppCartCalculateCalculate2 = java.lang.String.valueOf(productPrice);
                // read String.valueOf(product.count)
                productCountStringAppCartCalculateCalculate1 = java.lang.String.valueOf(productCount);
            // read PriceFormatter.formatYuan(product.realPayAmount)
            productRealPayAmountAppCartCalculateCurrencyTransString = PriceFormatter.formatYuan(productRealPayAmount);


                // read tvDiscount.getResources().getString(R.string.amount_rmb, product.priceText)
                tvDiscountResourcesGetStringRStringAmountRmbProductPriceText = tvDiscount.getResources().getString(R.string.amount_rmb, productPriceText);


                // read tvTotal.getResources().getString(R.string.user_box_real_pay, PriceFormatter.formatYuan(product.realPayAmount))
                productRealPayAmountAppCartCalculateCurrencyTransString = tvTotal.getResources().getString(R.string.user_box_real_pay, productRealPayAmountAppCartCalculateCurrencyTransString);
        }
        // tvQuantity receives the count, so 3 shows as "3". tvSubtotal receives
        // String.valueOf(price), so 12.5f shows as "12.5".
        if ((dirtyFlags & 0x3L) != 0) {

            // The selection adapter gets the whole product, possibly null, rather than a single
            // property.
            BoxBindingAdapters.bindBreakdownSelectStatus(this.ivProductImage, product);
            BoxBindingAdapters.bindUrl(this.ivCheck, productCheckUrl);
            BoxBindingAdapters.bindUrl(this.ivArrow, productArrowUrl);
            TextViewBindingAdapter.setText(this.tvQuantity, productCountStringAppCartCalculateCalculate1);
            // tvTotal shows the user_box_real_pay text containing the formatted amount, not the
            // bare amount.
            TextViewBindingAdapter.setText(this.tvTotal, productRealPayAmountAppCartCalculateCurrencyTransString);
            // tvDiscount shows priceText inside amount_rmb, while tvSubtotal below shows the
            // numeric price.
            TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountResourcesGetStringRStringAmountRmbProductPriceText);
            TextViewBindingAdapter.setText(this.tvSubtotal, productPriceStringAppCartCalculateCalculate2);
            // The tax text is shown as read, with no formatting.
            TextViewBindingAdapter.setText(this.tvTax, productTaxText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
