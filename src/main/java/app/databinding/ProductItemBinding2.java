/*
 * Binds one UserProduct.Product to an image and five text views, using the data binding dirty-flag
 * scheme. setProduct or setVariable stores the product, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads and formats the product's fields, and
 * pushes them into the views. The views are declared by the superclass and taken from the slot
 * array that mapBindings builds in the first constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import app.format.PriceFormatter;

public class ProductItemBinding2 extends ItemUserBoxSwapProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 7 to 11. The constructor reads slots 0 to 11, so these indexes and
     * the casts in the super call must agree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.v_line_bottom, 9);
        sViewsWithIds.put(R.id.but_check_swap, 10);
        sViewsWithIds.put(R.id.but_check_order, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a changed product and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this initial value with 0x2.
     */
    public long mDirtyFlags = -1;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots is the highest index read (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast in the superclass constructor's parameter order, not slot order. For example,
     * slot 11 (but_check_order) comes before slot 10 (but_check_swap).
     */
    public ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
        );
        // The views whose tags are cleared are exactly the ones executeBindings writes, plus the
        // root.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending product bit is replaced by 0x2, which the 0x3
            // mask still covers.
            mDirtyFlags = 0x2L;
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
        // Any ID other than BR.product returns false, so the caller can tell this layout does not
        // use that variable.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock the setters use, so a change made after the
        // snapshot keeps its bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productMQuantityGetResourcesGetString = null;
        String productImageDynamicImage = null;
        String priceViewStringYuanTextProductDynamicPrice2String = null;
        String priceViewStringYuanTextProductDynamicPrice2String1 = null;
        String productTitle = null;
        String productRule = null;
        String specViewGetResourcesGetStringSpecShowProductSpecString1 = null;
        int productQuantity = 0;

        UserProduct.Product product = this.product;

        // A product change or a full invalidation recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null product the strings stay null and quantity stays 0, so textFirst still
            // gets the quantity text formatted with 0.
            if (product != null) {
                // read product.quantity
                productQuantity = product.getQuantity();
                // read product.title
                productTitle = product.getName();
                // read product.image
                productImageDynamicImage = product.getImage();
                // read product.price
                productRule = String.valueOf(product.getPrice());
                // read product.spec
                specViewGetResourcesGetStringSpecShowProductSpecString1 = product.getSpec();
                // read product.boxName
                priceViewStringYuanTextProductDynamicPrice2String1 = product.getBoxName();
            }

            // Boxed for getString's varargs. Example: quantity 3 gives
            // getString(R.string.quantity, 3).
            Object productMQuantityGetResourcesGetStringArgs0 = productQuantity;
            productMQuantityGetResourcesGetString = this.textFirst.getResources().getString(R.string.quantity, productMQuantityGetResourcesGetStringArgs0);
            // read PriceFormatter.formatYuanText(product.price)
            priceViewStringYuanTextProductDynamicPrice2String = PriceFormatter.formatYuanText(productRule);
            // read specView.getResources().getString(R.string.spec_show, product.spec)
            specViewGetResourcesGetStringSpecShowProductSpecString1 = this.textThird.getResources().getString(R.string.spec_show, specViewGetResourcesGetStringSpecShowProductSpecString1);
            // productRule first held the raw price as text and now holds the formatted price,
            // which is what textSecond shows.
            productRule = priceViewStringYuanTextProductDynamicPrice2String;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindUrl(this.image, productImageDynamicImage);
            TextViewBindingAdapter.setText(this.textFirst, productMQuantityGetResourcesGetString);
            TextViewBindingAdapter.setText(this.textSecond, productRule);
            TextViewBindingAdapter.setText(this.textThird, specViewGetResourcesGetStringSpecShowProductSpecString1);
            // textFourth gets the box name and textFifth the product name, whatever the local
            // variable names suggest.
            TextViewBindingAdapter.setText(this.textFourth, priceViewStringYuanTextProductDynamicPrice2String1);
            TextViewBindingAdapter.setText(this.textFifth, productTitle);
        }
    }
}
