/*
 * Fills a product card from a MallProduct. setMallProduct stores the product and raises a dirty
 * bit, and executeBindings later derives four values from it: the image URL for coverImage, a
 * price string from PriceFormatter for stockText, a sales-quantity sentence for tagText, and the
 * title for countText. Setters and invalidateAll raise bits in mDirtyFlags under the object lock,
 * and the binding pass reads and clears them together.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.MallProduct;
import com.landalin.box.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.format.PriceFormatter;
import app.binding.ImageBindings;

public class MallProductBinding extends ItemSaleProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent_points, 5);
        sViewsWithIds.put(R.id.txt_box_points_discount, 6);
        sViewsWithIds.put(R.id.txt_box_points_discount_amount, 7);
        sViewsWithIds.put(R.id.txt_points_discount, 8);
        sViewsWithIds.put(R.id.txt_price_unit, 9);
    }

    // bit 0: product changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout root;

    public MallProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MallProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        this.coverImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.stockText.setTag(null);
        this.tagText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Variable id 35 is the only one handled; other ids return false.
        if (35 == variableId) {
            setMallProduct((MallProduct) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setMallProduct(@Nullable MallProduct mallProduct) {
        this.mallProduct = mallProduct;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        // Only bit 0 is raised, which is enough because executeBindings reacts to either bit.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MallProduct mallProduct = this.mallProduct;
        // Either bit refreshes every view, since nothing here depends on bit 1 alone. For example,
        // flags of 2 after invalidateAll give 3 & 2 = 2.
        long dirtyProduct = dirtyFlags & 3L;
        String mallProductPictureUrl = null;
        String mallProductPriceText = null;
        String mallProductTagText = null;
        String mallProductCountText = null;

        if (dirtyProduct != 0L) {
            String mallProductGoodsQuantity = null;
            String mallProductPrice = null;
            // With a null product the four raw values stay null, and the null strings are still
            // passed to the formatters and getString.
            if (mallProduct != null) {
                mallProductCountText = mallProduct.getTitle();
                // String.valueOf turns the numbers into text first. A sales quantity of 12 becomes
                // "12", which goes to formatQuantity; getString then inserts that result as the
                // format argument of main_mall_sales_quantity.
                mallProductGoodsQuantity = String.valueOf(mallProduct.getSalesQuantity());
                mallProductPictureUrl = mallProduct.getImageUrl();
                mallProductPrice = String.valueOf(mallProduct.getPrice());
            }

            String formattedQuantity = PriceFormatter.formatQuantity(mallProductGoodsQuantity);
            mallProductPriceText = PriceFormatter.formatPriceText(mallProductPrice);
            // Uses tagText's resources, so the string is resolved in the view's own context.
            mallProductTagText = this.tagText.getResources().getString(R.string.main_mall_sales_quantity, formattedQuantity);
        }
        if (dirtyProduct != 0L) {
            // The image URL is handed to ImageBindings.loadImage rather than set on the view
            // directly.
            ImageBindings.loadImage(this.coverImage, mallProductPictureUrl);
            TextViewBindingAdapter.setText(this.stockText, mallProductPriceText);
            TextViewBindingAdapter.setText(this.tagText, mallProductTagText);
            TextViewBindingAdapter.setText(this.countText, mallProductCountText);
        }
    }
}
