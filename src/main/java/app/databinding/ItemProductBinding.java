/*
 * Binds one product row made of an image and three text views. setProduct stores the product, sets
 * dirty bit 0x2 and schedules a rebind. executeBindings snapshots and clears the flags. When the
 * product or rebind-all bit is set, it loads the image URL, formats the price, fills the spec
 * string and sets the quantity text. The selected variable is only stored; it never triggers a
 * rebind or affects a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Product;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemProductBinding extends PaySubmitOrderProductBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Only the unit view is id-mapped, at slot 5, after the root at 0 and the
        // four bound views at slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_unit, 5);
    }
    /**
     * Row root from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 1: product changed, bit 2: rebind all
    public long dirtyFlags = -1L;


    /**
     * Maps six slots in one walk of the row.
     */
    public ItemProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // The rebind-all bit makes the first pass fill every view.
        invalidateAll();
    }

    /**
     * Replacing pending bits with 0x4 is enough because 0x4 lies inside the 0x6 mask that
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Handles BR.selected and BR.product; other ids return false. Values of the wrong type fail
     * their casts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores mSelected: there is no dirty bit, notification or rebind, and executeBindings
     * never reads it, so setting it changes no view.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }
    /**
     * Null is allowed; the next pass then binds a null URL and null text.
     */
    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a setter running concurrently requests a fresh
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productSpecFullName = null;
        java.lang.String productQuantityText = null;
        java.lang.String productImageUrl = null;
        java.lang.String formattedPrice = null;
        java.lang.String priceTextResourcesGetStringRIdSpecShow = null;
        java.lang.String productPrice = null;
        Product product = this.mProduct;

        // Product bit or rebind-all. With a null product every getter result stays null, yet
        // formatPriceText and the spec_show string are still computed with null arguments.
        if ((dirtyFlags & 0x6L) != 0) {
            if (product != null) {
                productQuantityText = product.getQuantityText();
                productImageUrl = product.getImage();
                productPrice = product.getPrice();
                productSpecFullName = product.getSpec();
            }

            formattedPrice = PriceFormatter.formatPriceText(productPrice);
            priceTextResourcesGetStringRIdSpecShow = priceText.getResources().getString(R.string.spec_show, productSpecFullName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BoxBindingAdapters.bindUrl(this.image, productImageUrl);
            // The formatted price is written to nameText and the spec_show string to priceText.
            TextViewBindingAdapter.setText(this.nameText, formattedPrice);
            TextViewBindingAdapter.setText(this.priceText, priceTextResourcesGetStringRIdSpecShow);
            TextViewBindingAdapter.setText(this.quantityText, productQuantityText);
        }
    }
}
