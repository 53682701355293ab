/*
 * Keeps a box product card's four images and two texts in step with a BoxProduct. setProduct
 * stores the product, sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings snapshots and clears the flags under lock. If either flag was set, it reads the
 * name, price and three image strings, formats the price, and pushes everything to the views
 * through BoxBindingAdapters and TextViewBindingAdapter. The constructors first collect the
 * layout's views into a ten-slot array, then pass them to the parent class.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;
import com.landalin.box.R;

public class ItemBoxProductBinding extends ItemBoxCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 9 hold the front container and two guidelines, which are found by id. Slots 0
        // to 6 are found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_front, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
        sViewsWithIds.put(R.id.guideline8, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBoxProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 makes the bindings array cover slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemBoxProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order is fixed by the parent constructor. Slots 8 and 9 go in as the
        // guidelines, 6, 1, 5 and 2 as the four images, 7 as the container, and 3 and 4 as the
        // texts.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Only the views written by executeBindings, plus the root, have their tags cleared. The
        // container and guidelines keep whatever tags they carry.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 and requests a rebind, so the first pass fills every view even before
        // setProduct is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the only one taken, and it matches the id that setProduct notifies.
        // Other ids return false.
        if (35 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.BoxProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.BoxProduct Product) {
        this.product = Product;
        synchronized(this) {
            // ORing keeps any earlier pending flag, for example 0x2 from invalidateAll, until
            // executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productImgMinBg = null;
        java.lang.String productImgMin = null;
        java.lang.String productPrice = null;
        java.lang.String productImgMinTag = null;
        java.lang.String productPriceText = null;
        // The field is read once into a local, so this pass uses one product throughout even if
        // setProduct runs meanwhile.
        com.melnorel.dxrepository.data.model.BoxProduct product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product, the name and all image strings stay null.
                if (product != null) {
                    productName = product.getName();
                    productImgMinBg = product.getImgMinBg();
                    productImgMin = product.getImgMin();
                    productPrice = product.getPrice();
                    productImgMinTag = product.getImgMinTag();
                }

                // the price is formatted even when there is no product
                productPriceText = PriceFormatter.format(productPrice);
        }
        // 0x3 catches either flag. After only invalidateAll (0x2), the views are still rewritten,
        // with null values if no product is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Three images get URL strings through bindUrl, each null when there is no product.
            // imageThree instead receives the whole product object, which may be null.
            BoxBindingAdapters.bindUrl(this.imageOne, productImgMinBg);
            BoxBindingAdapters.bindUrl(this.imageTwo, productImgMinTag);
            BoxBindingAdapters.bindBoxPrizeLevel(this.imageThree, product);
            BoxBindingAdapters.bindUrl(this.imageFour, productImgMin);
            // The subtitle shows the formatted price string, and the title shows the raw product
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
