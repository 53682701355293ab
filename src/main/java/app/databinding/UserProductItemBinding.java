/*
 * Binds a UserProduct.Product and two strings to a row layout whose other views are declared in
 * ItemUserBoxCollectedProductBinding. Each setter stores its value, sets one dirty bit, reports
 * the change and asks for a rebind. executeBindings then takes the bits under a lock and updates
 * only the views whose bit, or the full-refresh bit 0x8, is set. Product values are turned into
 * text through string resources and PriceFormatter, while the two strings and the product image
 * are loaded with BoxBindingAdapters.bindUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;

public class UserProductItemBinding extends ItemUserBoxCollectedProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 21 hold views found by id; slots 0 to 11 come from the views' binding tags,
     * which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_line_top, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.title_pay_amount, 14);
        sViewsWithIds.put(R.id.points, 15);
        sViewsWithIds.put(R.id.points_plus, 16);
        sViewsWithIds.put(R.id.box_points, 17);
        sViewsWithIds.put(R.id.box_points_plus, 18);
        sViewsWithIds.put(R.id.v_line_bottom, 19);
        sViewsWithIds.put(R.id.but_open_again, 20);
        sViewsWithIds.put(R.id.but_check_order, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final ImageView ivProductBadge;
    @NonNull
    public final TextView tvProductSubtitle;
    // variables
    public long mDirtyFlags = -1L;
    public UserProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 to 21, filled by mapBindings and unpacked by index below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public UserProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type and position of the base constructor's parameter, so a
        // wrong index fails with ClassCastException or binds the wrong view. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[17]
            , (TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (LinearLayoutCompat) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            );
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivProductImage = (ImageView) bindings[10];
        this.ivProductImage.setTag(null);
        this.tvProductTitle = (TextView) bindings[11];
        this.tvProductTitle.setTag(null);
        this.ivProductBadge = (ImageView) bindings[8];
        this.ivProductBadge.setTag(null);
        this.tvProductSubtitle = (TextView) bindings[9];
        this.tvProductSubtitle.setTag(null);
        this.countText.setTag(null);
        this.amountText.setTag(null);
        this.saleCountText.setTag(null);
        this.rangeText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; each mask in executeBindings (0xA, 0xC, 0x9) contains it, so
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.iconUrl is routed to setProductCode and BR.boxName to setProductName. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.iconUrl == variableId) {
            setProductCode((String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
        }
        else if (BR.boxName == variableId) {
            setProductName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCode(@Nullable String ProductCode) {
        // Stores into mProductName under bit 0x1; executeBindings reads that field as ProductCode
        // and loads it into ivProductBadge.
        this.mProductName = ProductCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.UserProduct.Product Product) {
        // Bit 0x2 selects the 0xA block, which rereads the product and rewrites productImage and
        // every text view that depends on it.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        // Stores into mProductCode under bit 0x4; executeBindings reads that field as productName
        // and loads it into ivProductImage.
        this.mProductCode = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boxName);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass leaves new bits, which cause another pass.
            mDirtyFlags = 0;
        }
        String ProductCode = this.mProductName;
        com.melnorel.dxrepository.data.model.UserProduct.Product Product = this.mProduct;
        String productName = this.mProductCode;

        // These defaults are used when the product is null. They still go through the resource
        // strings and formatters, so every text view is rewritten rather than keeping its earlier
        // text.
        int quantity = 0;
        String amount = null;
        String time = null;
        float points = 0f;
        String image = null;
        String remark = null;
        float boxPoints = 0f;
        String spec = null;
        float payAmount = 0f;

        String quantityString = null;
        String amountString = null;
        String specString = null;
        String formatPrice1 = null;
        String formatPrice2 = null;
        String formatYuan = null;

        // 0xA is bit 0x2 or full refresh. For example, after setProductCode alone the flags are
        // 0x1, and 0x1 & 0xA is 0, so no product getter runs.
        long sum = dirtyFlags & 0xAL;
        if (sum != 0) {


                // The price becomes text through String.valueOf and then goes into
                // R.string.amount_rmb. Points and box points go through
                // PriceFormatter.formatPrice, and the swap pay amount goes through formatYuan.
                if (Product != null) {
                    // read Product.getQuantity()
                    quantity = Product.getQuantity();
                    // read String.valueOf(Product.getPrice())
                    amount = String.valueOf(Product.getPrice());
                    // read Product.getTime()
                    time = Product.getTime();
                    // read Product.getPoints()
                    points = Product.getPoints();
                    // read Product.getImage()
                    image = Product.getImage();
                    // read Product.getRemark()
                    remark = Product.getRemark();
                    // read Product.getBoxPoints()
                    boxPoints = Product.getBoxPoints();
                    // read Product.getSpec()
                    spec = Product.getSpec();
                    // read Product.getSwapPayAmount()
                    payAmount = Product.getSwapPayAmount();
                }

                // Each format string is read through the Resources of the view it will fill;
                // quantity is boxed as the format argument.
                quantityString = this.countText.getResources().getString(R.string.quantity, Integer.valueOf(quantity));
                amountString = this.saleCountText.getResources().getString(R.string.amount_rmb, amount);
                // read PriceFormatter.formatPrice(Product.getPoints())
                formatPrice1 = PriceFormatter.formatPrice(points);
                // read PriceFormatter.formatPrice(Product.getBoxPoints())
                formatPrice2 = PriceFormatter.formatPrice(boxPoints);
                specString = this.rangeText.getResources().getString(R.string.spec_show, spec);
                // read PriceFormatter.formatYuan(Product.getSwapPayAmount())
                formatYuan = PriceFormatter.formatYuan(payAmount);
        }
        // 0xC is bit 0x4 or full refresh; it is computed here but tested after the text block.
        // With flags 0x4, 0x4 & 0xA is 0 and 0x4 & 0xC is 0x4, so only ivProductImage is reloaded.
        long dirtyFlagsTmp = dirtyFlags & 0xCL;
        if (sum != 0) {

            BoxBindingAdapters.bindUrl(this.productImage, image);
            // tvProductTitle receives the formatted box points and tvProductSubtitle the formatted
            // points. amountText gets the yuan-formatted swap pay amount, and saleCountText gets
            // the price resource string.
            TextViewBindingAdapter.setText(this.tvProductTitle, formatPrice2);
            TextViewBindingAdapter.setText(this.tvProductSubtitle, formatPrice1);
            TextViewBindingAdapter.setText(this.countText, quantityString);
            TextViewBindingAdapter.setText(this.amountText, formatYuan);
            TextViewBindingAdapter.setText(this.saleCountText, amountString);
            TextViewBindingAdapter.setText(this.rangeText, specString);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlagsTmp) != 0) {

            BoxBindingAdapters.bindUrl(this.ivProductImage, productName);
        }
        // 0x9 matches bit 0x1 or full refresh and reloads ivProductBadge.
        if ((dirtyFlags & 0x9L) != 0) {

            BoxBindingAdapters.bindUrl(this.ivProductBadge, ProductCode);
        }
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): ProductCode
        flag 1 (0x2L): Product
        flag 2 (0x4L): productName
        flag 3 (0x8L): null
    flag mapping end*/
}
