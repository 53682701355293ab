/*
 * Binds a ResellProduct and a separate productName string onto a resell product row of 14 view
 * slots. The constructor passes nine slots to the ItemDraroRiaDetailProductBinding superclass and
 * keeps five more views in its own fields. It then clears the tags of the views it binds and
 * schedules a full bind. setProduct and setProductName each store their value and set their own
 * dirty bit. executeBindings refreshes only the views that depend on a set bit: the product views
 * on 0x1 or 0x4, and the name image on 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.BR;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;

import com.melnorel.dxcommon.R;

public class ResellProductBindingImpl extends ItemDraroRiaDetailProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids cover slots 9 to 13, labels and point rows that never receive data here. Slots 0
        // to 8 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_quantity, 9);
        sViewsWithIds.put(R.id.title_resell_income, 10);
        sViewsWithIds.put(R.id.points_income, 11);
        sViewsWithIds.put(R.id.box_points_income, 12);
        sViewsWithIds.put(R.id.box_points_income_plus, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView productNameImage;
    @NonNull
    public final android.widget.TextView percentText;

    public ResellProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array, one slot for each index from 0 to 13 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ResellProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        // These five views are held in fields of this class rather than the superclass, read from
        // slots 0 and 5 to 8.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.valueText = (android.widget.TextView) bindings[6];
        this.valueText.setTag(null);
        this.productNameImage = (android.widget.ImageView) bindings[7];
        this.productNameImage.setTag(null);
        this.percentText = (android.widget.TextView) bindings[8];
        this.percentText.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // The first bind runs with only the invalidateAll bit set, which is enough to fill both
        // the product views and the name image.
        invalidateAll();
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
                // This sets only 0x4, which both executeBindings masks (0x5 and 0x6) include, so
                // one call refreshes every bound view.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, each routed to its own setter, and any other id returns false. A
        // value of the wrong type fails its cast with a ClassCastException.
        if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.ResellProduct) variable);
        }
        else if (BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.ResellProduct Product) {
        // The product is stored before bit 0x1 is set under the lock, so the scheduled
        // executeBindings reads the new value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        // productName has its own bit, 0x2. Changing only the name therefore skips recomputing and
        // rebinding the product views.
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are read and cleared atomically. A setter running during the bind sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ResellProduct product = this.mProduct;
        java.lang.String productName = this.mProductName;
        java.lang.String productPriceString = null;
        java.lang.String productIconUrl = null;
        java.lang.String productImageUrl = null;
        java.lang.String productAmount = null;
        java.lang.String productAmountString = null;
        float productPrice = 0;
        int productNumber = 0;
        java.lang.String productNumberString = null;
        java.lang.String productTotalCharge = null;
        float productValue = 0;
        java.lang.String productValueString = null;

        // The product views are recomputed on 0x1 or 0x4. A change to productName alone (0x2)
        // leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null product, price, points and quantity stay 0, and the pay amount,
                // recharge cost and both image addresses stay null.
                if (product != null) {
                    productPrice = product.getPrice();
                    productValue = product.getPoints();
                    productIconUrl = product.getPointsIcon();
                    productNumber = product.getQuantity();
                    productAmount = product.getPayAmount();
                    productTotalCharge = product.getRechargeCost();
                    productImageUrl = product.getImage();
                }

                // The float price and points both go through PriceFormatter, while the int
                // quantity only goes through String.valueOf: for example, 3 becomes "3".
                productPriceString = PriceFormatter.formatPrice(productPrice);
                productValueString = PriceFormatter.formatPrice(productValue);
                productNumberString = String.valueOf(productNumber);
            // The pay amount is already a string and is inserted as-is into the amount_rmb
            // resource string, read through tvSubtitle's resources.
            productAmountString = tvSubtitle.getResources().getString(R.string.amount_rmb, productAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BoxBindingAdapters.bindUrl(this.ivIcon, productImageUrl);
            BoxBindingAdapters.bindUrl(this.iconImage, productIconUrl);
            TextViewBindingAdapter.setText(this.valueText, productValueString);
            // percentText shows the formatted price and valueText, beside the points icon, the
            // formatted points.
            TextViewBindingAdapter.setText(this.percentText, productPriceString);
            TextViewBindingAdapter.setText(this.tvSubtitle, productAmountString);
            TextViewBindingAdapter.setText(this.tvQuantity, productNumberString);
            // The recharge cost is shown exactly as getRechargeCost returns it, with no
            // formatting, and is null when the product is null.
            TextViewBindingAdapter.setText(this.tvTotal, productTotalCharge);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // productName is passed to bindUrl as the address for productNameImage. This step runs
            // only on 0x2 or 0x4, independently of the product.
            BoxBindingAdapters.bindUrl(this.productNameImage, productName);
        }
    }
}
