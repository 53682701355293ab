/*
 * Concrete data binding for one product row in a user's box breakdown, filling the views declared
 * by ItemUserBoxBreakdownProductBinding from a UserProduct.Product. setProduct stores the product,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the flags under
 * the object's lock, builds strings from the product and resource formats, and writes them all in
 * one pass. Only the product variable is recognised, and field changes never trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserProductBinding extends ItemUserBoxBreakdownProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 and 8 are filled from views found by these IDs. The constructor passes them to
        // the superclass as the divider View and the content ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.content, 8);
    }

    @NonNull
    public final ConstraintLayout rootView;
    // 0x1: product, 0x2: invalidate all
    public long mDirtyFlags = -1;


    public UserProductBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 is the size of the mapped array, covering indices 0 to 8.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The root at index 0 is kept here as rootView, and the other slots become the superclass's
     * views. A type mismatch at any slot throws ClassCastException.
     */
    public UserProductBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (ConstraintLayout) objects[8]
                , (RoundedImageView) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[6]
                , (TextView) objects[4]
                , (TextView) objects[1]
                , (TextView) objects[3]
                , (View) objects[7]
        );
        this.imageView.setTag(null);
        this.rootView = (ConstraintLayout) objects[0];
        this.rootView.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. It falls inside the 0x3 mask, so the next
            // executeBindings rewrites every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, signalling that the layout has no such variable.
        if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x1 also lies in the 0x3 mask, so setting a product refreshes every view rather
            // than a subset.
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
        // Taking and zeroing the flags under the lock means a setProduct during this pass leaves a
        // new bit and a new rebind request.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productMPrice = null;
        java.lang.String productMarketName = null;
        java.lang.String productMTitle = null;
        java.lang.String productIcon = null;
        java.lang.String stringFormatProductMPriceToInteger0 = null;
        java.lang.String productMCode = null;
        java.lang.String productStringFormatMNumberMount = null;
        java.lang.String productMMarketName = null;
        UserProduct.Product product = mProduct;
        int stringFormatMNumberMount = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null product leaves the strings null and the quantity 0. The quantity and spec
            // texts are still formatted from those defaults, and the image adapter receives a null
            // URL.
            if (product != null) {
                // The price text is reused twice: as input to formatYuanText and as raw text for
                // one view. With a null product it stays null for both.
                productMPrice = String.valueOf(product.getPrice());
                productMCode = product.getCode();
                productIcon = product.getImage();
                stringFormatMNumberMount = product.getQuantity();
                productMTitle = product.getName();
                productMarketName = product.getBoxName();
            }


            // Resources are read through the bound views, so each string follows that view's
            // context. The quantity goes in as an int argument, which is 0 when the product is
            // null.
            productStringFormatMNumberMount = nameText.getResources().getString(R.string.quantity, stringFormatMNumberMount);
            stringFormatProductMPriceToInteger0 = PriceFormatter.formatYuanText(productMPrice);
            productMMarketName = priceText.getResources().getString(R.string.spec_show, productMarketName);
        }
        // Repeats the same 0x3 mask, so a pass that computed the strings always writes them.
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindUrl(this.imageView, productIcon);
            TextViewBindingAdapter.setText(this.nameText, productStringFormatMNumberMount);
            TextViewBindingAdapter.setText(this.codeText, stringFormatProductMPriceToInteger0);
            TextViewBindingAdapter.setText(this.priceText, productMMarketName);
            TextViewBindingAdapter.setText(this.quantityText, productMPrice);
            TextViewBindingAdapter.setText(this.totalText, productMCode);
        }
    }
}
