/*
 * Keeps a ConstraintLayout product panel in step with a UserProduct.Product: an image URL, a
 * title, a code and three strings formatted from resources for quantity, original price and spec.
 * setProduct, or setVariable with id 35, stores the product, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock,
 * reads the product once, builds the strings and writes all six views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.landalin.box.R;

public class ProductInfoBindingImpl extends ProductInfoBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Gives slots 7 to 11 to views with no binding expression (the status title, two lines,
        // and the share and cancel buttons) so mapBindings can place them by id; slots 0 to 6 come
        // from tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_status, 7);
        viewsWithIds.put(R.id.v_line_top, 8);
        viewsWithIds.put(R.id.v_line_bottom, 9);
        viewsWithIds.put(R.id.but_share, 10);
        viewsWithIds.put(R.id.but_cancel, 11);
    }

    // view holders

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    // Notifies to invalidate
    public long mDirtyFlags = -1L;

    public ProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, covering the tagged views and the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
        );
        // Tags are cleared only on the seven views in slots 0 to 6.
        image.setTag(null);

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);

        quantityText.setTag(null);
        priceText.setTag(null);
        specText.setTag(null);
        nameText.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        // Replaces the initial all-bits value -1 with 0x2, forcing a full first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
            // 35 is the id of the product variable
            if (35 == variableId) {
                // Any other object type for id 35 fails this cast with ClassCastException.
                setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) data);
            }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: a full refresh replaces any pending 0x1, and 0x2 alone still
            // passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product product) {
        this.mProduct = product;
        synchronized(this) {
            // OR keeps a pending 0x2, and either bit triggers the full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setProduct arriving mid-pass schedules a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when product is null: quantity stays 0 and the price, spec, code,
        // title and image values stay null, yet all are still used below.
        int productGetQuantity = 0;
        com.melnorel.dxrepository.data.model.UserProduct.Product product = mProduct;
        java.lang.String productGetThumbnailNull = null;
        java.lang.String stringAmountRmbQuantityTextGetResourcesPriceTextProductGetOriField = null;
        java.lang.String productGetTitle = null;
        java.lang.String stringQuantityQuantityTextGetResourcesProductGetQuantity = null;
        android.content.res.Resources quantityTextGetResources = null;
        android.content.res.Resources priceTextGetResources = null;
        java.lang.String productGetSpecUnit = null;
        java.lang.String stringSpecShowSpecTextGetResourcesProductGetSpecUnit = null;
        android.content.res.Resources specTextGetResources = null;
        java.lang.String productGetOriPriceNull = null;
        java.lang.String productGetExhibitionNo = null;

        boolean productNull = false;
        if ((dirtyFlags & 0x3L) != 0) {



                    // True when a product is present, and only then are its getters called.
                    productNull = (product) != (null);
                    if (productNull) {




                        // read product.getQuantity()
                        productGetQuantity = product.getQuantity();
                        productGetOriPriceNull = product.getOriPrice();
                        // The spec text is built from getSpec and the name text later gets
                        // getCode, while the title text receives getName.
                        productGetSpecUnit = product.getSpec();
                        productGetExhibitionNo = product.getCode();
                        // read product.getName()
                        productGetTitle = product.getName();
                        // read product.getImage()
                        productGetThumbnailNull = product.getImage();
                    }
                    // read quantityText.getResources().getString(R.string.quantity, product.quantity)
                    quantityTextGetResources = quantityText.getResources();
                    // Built outside the null check, so a null product still yields formatted text
                    // with quantity 0, and the price and spec strings below likewise run with null
                    // arguments.
                    stringQuantityQuantityTextGetResourcesProductGetQuantity = quantityTextGetResources.getString(R.string.quantity, productGetQuantity);
                    // read priceText.getResources().getString(R.string.amount_rmb, product.oriPrice)
                    priceTextGetResources = priceText.getResources();
                    stringAmountRmbQuantityTextGetResourcesPriceTextProductGetOriField = priceTextGetResources.getString(R.string.amount_rmb, productGetOriPriceNull);
                    // read specText.getResources().getString(R.string.spec_show, product.specUnit)
                    specTextGetResources = specText.getResources();
                    stringSpecShowSpecTextGetResourcesProductGetSpecUnit = specTextGetResources.getString(R.string.spec_show, productGetSpecUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // bindUrl receives null when there is no product.
                BoxBindingAdapters.bindUrl(this.image, productGetThumbnailNull);
                TextViewBindingAdapter.setText(this.quantityText, stringQuantityQuantityTextGetResourcesProductGetQuantity);
                TextViewBindingAdapter.setText(this.priceText, stringAmountRmbQuantityTextGetResourcesPriceTextProductGetOriField);
                TextViewBindingAdapter.setText(this.specText, stringSpecShowSpecTextGetResourcesProductGetSpecUnit);
                TextViewBindingAdapter.setText(this.nameText, productGetExhibitionNo);
                TextViewBindingAdapter.setText(this.titleText, productGetTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
