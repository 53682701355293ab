/*
 * Binds one product model to an item layout showing a thumbnail, a badge image, the name, a
 * formatted spec and the stock. mapBindings fills seven slots: six come from binding tags and one,
 * the multiply icon, comes by id through sViewsWithIds. The tagged views have their tags cleared
 * and the root view is kept. setProduct and setVariable store the product and set dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings reads and clears the bits under the lock and
 * writes all five data views whenever either bit is set. No observable fields are tracked, so
 * onFieldChange always reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;

public class ProductItemBinding extends ItemExchangeProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 is found by id rather than tag. It is passed to the superclass but never bound
        // to data, so its tag is not cleared below.
        sViewsWithIds.put(com.melnorel.dxcommon.R.id.img_multiply_icon, 6);
    }
    // Dirty flag
    public  long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 from tags in the layout and 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageThumb.setTag(null);
        this.imageBadge.setTag(null);
        // bindings[0] is the root ConstraintLayout, which only this class keeps a field for.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textStock.setTag(null);
        setRootTag(root);
        // Sets the flags from the -1L initializer to 0x2, so the first pass writes every data view
        // even before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false without touching state.
        if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit alongside the product bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // The snapshot and the reset are one locked step, so a setProduct during a pass
            // re-arms the flags for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productMIconUrl = null;
        java.lang.String productMStock = null;
        java.lang.String productMThumbUrl = null;
        java.lang.String productMName = null;
        com.melnorel.dxrepository.data.model.Product product = mProduct;
        java.lang.String productMSpec = null;
        java.lang.String androidXDatabindingObservableFieldsBoxAndroidContentResourcesGetStringXMLStringsSpecShowProductMSpec = null;

        // 0x3 matches a product change (0x1) or a full rebind (0x2). For example, with flags 0x2
        // and no product set, every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters run only for a non-null product. The thumbnail URL comes from
                // getImage and the badge URL from getBadgeUrl.
                if (product != null) {
                    // read product.stock
                    productMStock = product.getStock();
                    // read product.thumbUrl
                    productMThumbUrl = product.getImage();
                    // read product.name
                    productMName = product.getName();
                    // read product.badgeUrl
                    productMIconUrl = product.getBadgeUrl();
                    // read product.spec
                    productMSpec = product.getSpec();
                }


                // read @string/spec_show(product.spec)
                androidXDatabindingObservableFieldsBoxAndroidContentResourcesGetStringXMLStringsSpecShowProductMSpec = textPrice.getResources().getString(com.melnorel.dxcommon.R.string.spec_show, productMSpec);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through the same generic URL adapter, null URLs included.
            BoxBindingAdapters.bindUrl(this.imageThumb, productMThumbUrl);
            BoxBindingAdapters.bindUrl(this.imageBadge, productMIconUrl);
            TextViewBindingAdapter.setText(this.textName, productMName);
            // textPrice receives the formatted spec string, not a price value.
            TextViewBindingAdapter.setText(this.textPrice, androidXDatabindingObservableFieldsBoxAndroidContentResourcesGetStringXMLStringsSpecShowProductMSpec);
            TextViewBindingAdapter.setText(this.textStock, productMStock);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
