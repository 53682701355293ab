/*
 * Shows one favorite item from a Favorite.Product: its name, price and picture, plus a status line
 * chosen by its on-sale state. setProduct sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock and, if either bit is present, rewrites the image,
 * name, status and price together. No observable fields are tracked, so changes made inside the
 * product reach the views only after setProduct or invalidateAll is called again.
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
import com.melnorel.dxrepository.data.model.Favorite;

public class FavoriteItemBinding extends BaseFavoriteItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; every bound view is located through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public FavoriteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FavoriteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order matching the layout's tags: the image at 1, then the
        // TextViews at 3, 4 and 2, in the order the superclass expects.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.ivProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation refreshes every view just as a
            // product change does.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only product is recognised; any other id returns false and leaves the binding unchanged.
        if (BR.product == variableId) {
            setProduct((Favorite.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Favorite.Product Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Takes a snapshot of the flags and clears them under the lock, so a concurrent setProduct
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productPrice = null;
        java.lang.String productEmpty = null;
        java.lang.String productPicture = null;
        boolean productIsOnSale = false;
        com.melnorel.dxrepository.data.model.Favorite.Product product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {


            // When the product is null, the reads are skipped: name, price and picture stay null,
            // and productIsOnSale stays false, so the status shows the not-on-sale prompt.
            if (product != null) {
                // read product.name
                productName = product.getName();
                // read product.price
                productPrice = product.getPrice();
                // read product.isOnSale()
                productIsOnSale = product.isOnSale();
                // read product.picture
                productPicture = product.getPicture();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productIsOnSale) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read productIsOnSale ? R.string.prompt_favorite_empty_stock : R.string.prompt_favorite_not_on_sale
            productEmpty = ((productIsOnSale) ? (tvStatus.getResources().getString(R.string.prompt_favorite_empty_stock)) : (tvStatus.getResources().getString(R.string.prompt_favorite_not_on_sale)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.BoxBindingAdapters.bindUrl(this.ivProduct, productPicture);
            TextViewBindingAdapter.setText(this.tvName, productName);
            // The status text comes from tvStatus's resources. On-sale true gives
            // prompt_favorite_empty_stock, and false gives prompt_favorite_not_on_sale.
            TextViewBindingAdapter.setText(this.tvStatus, productEmpty);
            TextViewBindingAdapter.setText(this.tvPrice, productPrice);
        }
    }
}
