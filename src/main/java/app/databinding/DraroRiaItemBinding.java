/*
 * Fills one list row from a DraroRiaProduct and two strings, title and note, turning the product's
 * numbers into display text with PriceFormatter and loading images through
 * BoxBindingAdapters.bindUrl. Each setter sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then refreshes only the
 * views whose inputs changed. Bit 0x1 marks title, 0x2 product and 0x4 note. Bit 0x8, set by
 * invalidateAll, falls inside every mask and so forces all three view groups to refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.DraroRiaProduct;

/**
 * Binds a DraroRiaProduct plus the title and note strings into the fast resell row.
 */
public class DraroRiaItemBinding extends BaseDraroRiaItemBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 27 of the bindings array. Slots 0 to 14 are filled from the
     * binding tags the bound views carry, which is why only those views get setTag(null) in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.ImageView ivStar;
    @NonNull
    public final android.widget.TextView tvBoxPoints;
    @NonNull
    public final android.widget.ImageView ivPoints;
    @NonNull
    public final android.widget.TextView tvPayAmount;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvResellIncome;
    @NonNull
    public final android.widget.ImageView ivReturn;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass reads it. hasPendingBindings reports true while any bit remains.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 15);
        sViewsWithIds.put(R.id.title_quantity, 16);
        sViewsWithIds.put(R.id.title_pay_amount, 17);
        sViewsWithIds.put(R.id.points, 18);
        sViewsWithIds.put(R.id.points_plus, 19);
        sViewsWithIds.put(R.id.box_points, 20);
        sViewsWithIds.put(R.id.box_points_plus, 21);
        sViewsWithIds.put(R.id.title_resell_income, 22);
        sViewsWithIds.put(R.id.points_income, 23);
        sViewsWithIds.put(R.id.box_points_income, 24);
        sViewsWithIds.put(R.id.box_points_income_plus, 25);
        sViewsWithIds.put(R.id.v_line_bottom, 26);
        sViewsWithIds.put(R.id.but_check_detail, 27);
    }

    /**
     * Builds a 28-slot array, indices 0 to 27, so the highest id slot, 27, fits. It then hands the
     * array to the other constructor.
     */
    public DraroRiaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot number must agree with the layout's tags and with sViewsWithIds, or the cast
     * fails. A local field count of 0 means no observable fields are watched, which matches
     * onFieldChange returning false.
     */
    public DraroRiaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[15]
        );
        // Clears the lookup tag that mapBindings used to find each bound view, so the tag does not
        // stay on the view.
        this.ivProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[10];
        this.tvQuantity.setTag(null);
        this.ivStar = (android.widget.ImageView) bindings[11];
        this.ivStar.setTag(null);
        this.tvBoxPoints = (android.widget.TextView) bindings[12];
        this.tvBoxPoints.setTag(null);
        this.ivPoints = (android.widget.ImageView) bindings[13];
        this.ivPoints.setTag(null);
        this.tvPayAmount = (android.widget.TextView) bindings[14];
        this.tvPayAmount.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[7];
        this.ivCheck.setTag(null);
        this.tvResellIncome = (android.widget.TextView) bindings[8];
        this.tvResellIncome.setTag(null);
        this.ivReturn = (android.widget.ImageView) bindings[9];
        this.ivReturn.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsText.setTag(null);
        this.tvCount.setTag(null);
        this.tvSpec.setTag(null);
        this.tvSpecShow.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty and schedules the first pass, so a new row is fully populated.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads dirtyFlags under the same lock the setters use, so a bit set on another thread is
     * seen. Returns true while any input change or a full invalidation is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x8 instead of OR-ing it in. Because 0x8 lies inside the 0xa, 0x9 and 0xc masks, the
     * next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Dispatches by BR id and returns false for any id other than title, product or note, so a
     * caller learns that the variable does not belong to this layout. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.product == variableId) {
            setProduct((DraroRiaProduct) variable);
        } else if (BR.note == variableId) {
            setNote((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x4, notifies property observers and requests a rebind. The views
     * change only when executeBindings runs, not during this call.
     */
    @Override
    public void setNote(@Nullable String Note) {
        this.note = Note;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is tested only by the 0x9 mask, so a title change touches just the two image views
     * bound to it.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by the 0xa mask, which covers every product-derived view.
     */
    @Override
    public void setProduct(@Nullable DraroRiaProduct Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so nothing reaches this path to
     * trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets its bit after the clear, and that bit is handled by the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        float productResellIncome = 0f;
        java.lang.String productPayAmountFormatPrice = null;
        java.lang.String productBoxPointsFormatPrice = null;
        com.melnorel.dxrepository.data.model.DraroRiaProduct product = this.product;
        java.lang.String productBoxPointsText = null;
        java.lang.String productResellIncomeFormatPrice = null;
        int productCount = 0;
        java.lang.String productCountValueOf = null;
        java.lang.String productPicture = null;
        java.lang.String note = this.note;
        java.lang.String productPointsText = null;
        java.lang.String productPoints = null;
        java.lang.String productSpecShow = null;
        float productPayAmount = 0f;
        java.lang.String productQuantityFormatPrice = null;
        float productBoxPoints = 0f;
        float productQuantity = 0f;
        float productPointsValue = 0f;
        java.lang.String productSpec = null;

        // 0xa is product (0x2) or full invalidation (0x8). The values are computed only when one
        // of those is pending.
        if ((dirtyFlags & 0xaL) != 0) {


            // When the product is null, every read is skipped and the locals keep 0f, 0 and null,
            // but the formatting calls below still run. For example, String.valueOf(0) gives "0",
            // so tvCount shows "0" while tvSpec and tvSpecShow get null text.
            if (product != null) {
                // read product.resellIncome
                productResellIncome = product.getResellIncome();
                // read product.quantity
                productQuantity = product.getQuantity();
                // read product.payAmount
                productPayAmount = product.getPayAmount();
                // read product.boxPoints
                productBoxPoints = product.getBoxPoints();
                // read product.count
                productCount = product.getCount();
                // read product.pointsText
                productPointsText = product.getPointsText();
                // read product.specShow
                productSpecShow = product.getSpecShow();
                // read product.picture
                productPicture = product.getImage();
                // read product.spec
                productSpec = product.getSpec();
                // read product.points
                productPointsValue = product.getPoints();
            }


            // read PriceFormatter.formatPrice(product.resellIncome)
            productResellIncomeFormatPrice = app.format.PriceFormatter.formatPrice(productResellIncome);
            // read PriceFormatter.formatPrice(product.payAmount)
            productPayAmountFormatPrice = app.format.PriceFormatter.formatPrice(productPayAmount);
            // read PriceFormatter.formatPrice(product.quantity)
            productQuantityFormatPrice = app.format.PriceFormatter.formatPrice(productQuantity);
            // read PriceFormatter.formatPrice(product.boxPoints)
            productBoxPointsFormatPrice = app.format.PriceFormatter.formatPrice(productBoxPoints);
            // read String.valueOf(product.count)
            productCountValueOf = java.lang.String.valueOf(productCount);
            // read PriceFormatter.formatYuanText(product.pointsText)
            productBoxPointsText = app.format.PriceFormatter.formatYuanText(productPointsText);
            // read PriceFormatter.formatYuan(product.points)
            productPoints = app.format.PriceFormatter.formatYuan(productPointsValue);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same 0xa mask as the computation block, so views are written only when the
            // values above were just computed.
            app.binding2.BoxBindingAdapters.bindUrl(this.ivProduct, productPicture);
            TextViewBindingAdapter.setText(this.tvQuantity, productQuantityFormatPrice);
            TextViewBindingAdapter.setText(this.tvBoxPoints, productBoxPointsFormatPrice);
            TextViewBindingAdapter.setText(this.tvPayAmount, productPayAmountFormatPrice);
            TextViewBindingAdapter.setText(this.tvResellIncome, productResellIncomeFormatPrice);
            TextViewBindingAdapter.setText(this.tvPoints, productPoints);
            TextViewBindingAdapter.setText(this.tvPointsText, productBoxPointsText);
            TextViewBindingAdapter.setText(this.tvCount, productCountValueOf);
            TextViewBindingAdapter.setText(this.tvSpec, productSpec);
            TextViewBindingAdapter.setText(this.tvSpecShow, productSpecShow);
        }
        // 0x9 is title (0x1) or full invalidation (0x8). Example: after setTitle alone the flags
        // are 0x1, so 0x1&0xa is 0, 0x1&0x9 is 1 and 0x1&0xc is 0, and only ivStar and ivCheck are
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {

            // The title string is passed to bindUrl as the source for both ivStar and ivCheck.
            app.binding2.BoxBindingAdapters.bindUrl(this.ivStar, title);
            app.binding2.BoxBindingAdapters.bindUrl(this.ivCheck, title);
        }
        // 0xc is note (0x4) or full invalidation (0x8). The note string is passed to bindUrl for
        // ivPoints and ivReturn.
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding2.BoxBindingAdapters.bindUrl(this.ivPoints, note);
            app.binding2.BoxBindingAdapters.bindUrl(this.ivReturn, note);
        }
    }
}
