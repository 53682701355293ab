/*
 * Binds one recommended theme product card to a single ThemeProduct variable, filling its image,
 * name, price and sold-quantity views. setProduct stores the product, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and
 * runs its single update when either bit was set.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.ThemeProduct;
import com.melnorel.dxui.label.LabelView;
import com.landalin.box.R;

public class ThemeProductItemBinding extends ItemThemeRecommendProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are views reached by id only; the lower slots come from tagged views, with
        // slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_price_unit, 5);
        sViewsWithIds.put(R.id.label_activity, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ThemeProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, the highest being the label at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ThemeProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and 0 observable fields means
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LabelView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // These views were found through their tags, which are cleared now that the references are
        // held.
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.soldText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones field value when the constructor calls it;
                // 0x2 lies inside the 0x3 mask, so the next pass rebuilds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 35 is handled here. Any other id returns false, and a value that is
            // not a ThemeProduct throws ClassCastException.
            if (35 == variableId) {
                setProduct((ThemeProduct) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ThemeProduct Product) {
        // The product is stored before the flag is set, so the pass requested below reads the new
        // product.
        this.currentProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets a setProduct made during this pass
        // request another pass rather than be dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxCurrentProductPrice = null;
        java.lang.String currentProductSoldQuantity = null;
        java.lang.String currentProductImageUrl = null;
        java.lang.String currentProductName = null;
        java.lang.String androidTxtSoldTextResourcesGetStringRProductSold3ProductCurrentProductSoldQuantity = null;
        ThemeProduct currentProduct_ = this.currentProduct;

        // Example: after setProduct the flags are 0x1, and 0x1 & 0x3 = 0x1, so all values are
        // read. After invalidateAll, 0x2 & 0x3 = 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves every value null, yet the sold string is still formatted
                // with null and the price still passes through formatPriceText.
                if (currentProduct_ != null) {
                    // read currentProduct.name
                    currentProductName = currentProduct_.getName();
                    // read currentProduct.imageUrl
                    currentProductImageUrl = currentProduct_.getImageUrl();
                    // read currentProduct.soldQuantity
                    currentProductSoldQuantity = currentProduct_.getSoldQuantity();
                    // read currentProduct.price
                    androidXDatabindingViewDataBindingSafeUnboxCurrentProductPrice = currentProduct_.getPrice();
                }


                // read soldText.resources.getString(R.string.product_sold_quantity, currentProduct.soldQuantity)
                androidTxtSoldTextResourcesGetStringRProductSold3ProductCurrentProductSoldQuantity = soldText.getResources().getString(R.string.product_sold_quantity, currentProductSoldQuantity);


                // read PriceFormatter.formatPriceText(currentProduct.price)
                androidXDatabindingViewDataBindingSafeUnboxCurrentProductPrice = PriceFormatter.formatPriceText(androidXDatabindingViewDataBindingSafeUnboxCurrentProductPrice);
        }
        // Using the same 0x3 mask as the compute block means the views are written only with
        // freshly computed values.
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.productImage, currentProductImageUrl);
            TextViewBindingAdapter.setText(this.priceText, androidXDatabindingViewDataBindingSafeUnboxCurrentProductPrice);
            TextViewBindingAdapter.setText(this.soldText, androidTxtSoldTextResourcesGetStringRProductSold3ProductCurrentProductSoldQuantity);
            TextViewBindingAdapter.setText(this.nameText, currentProductName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
