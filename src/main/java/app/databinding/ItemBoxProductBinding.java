/*
 * Binds a product row to its views, extending a base binding that holds the shared view fields and
 * the name, product and note variables. Setters store a value, set its bit in mDirtyFlags and
 * request a rebind. executeBindings then takes the flags under the lock, clears them and refreshes
 * only the views whose inputs changed. mapBindings in the first constructor collects views into a
 * 20-slot array, which the second constructor splits between the base class and the five fields
 * declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;
import app.format.PriceFormatter;
import app.generated.BR;

public class ItemBoxProductBinding extends ItemNorveLorProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions go to slots 11 to 19 of the bindings array;
     * bound views take slots 0 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.title_pay_amount, 13);
        sViewsWithIds.put(R.id.points, 14);
        sViewsWithIds.put(R.id.points_plus, 15);
        sViewsWithIds.put(R.id.box_points, 16);
        sViewsWithIds.put(R.id.box_points_plus, 17);
        sViewsWithIds.put(R.id.v_line_bottom, 18);
        sViewsWithIds.put(R.id.but_check_swap, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView txtPoints;
    @NonNull
    public final android.widget.ImageView imgProduct;
    @NonNull
    public final android.widget.TextView txtAmount;
    @NonNull
    public final android.widget.ImageView imgCheck;

    public ItemBoxProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemBoxProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index decides which view the base class receives, so reordering these
        // arguments or renumbering slots hands the wrong view to a field until a cast fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            );
        // Resets the tag of each bound view to null once mapBindings has placed it in the array.
        this.imgCover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.txtPoints = (android.widget.TextView) bindings[10];
        this.txtPoints.setTag(null);
        this.imgProduct = (android.widget.ImageView) bindings[7];
        this.imgProduct.setTag(null);
        this.txtAmount = (android.widget.TextView) bindings[8];
        this.txtAmount.setTag(null);
        this.imgCheck = (android.widget.ImageView) bindings[9];
        this.imgCheck.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtPayPoints.setTag(null);
        this.txtPointsHitPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone means rebind all; every mask in executeBindings includes it, so 0x8
                // matches all three branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false without touching state; a value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
        }
        else if (BR.note == variableId) {
            setNote((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

   @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter running during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payPoints = null;
        java.lang.String amount = null;
        java.lang.String points = null;
        java.lang.String quantity = null;
        java.lang.String pointsHitPrice = null;
        java.lang.String name = mName;
        com.melnorel.dxrepository.data.model.UserProduct.Product product = mProduct;
        java.lang.String productName = null;
        int productQuantity = 0;
        java.lang.String productPointsHitPrice = null;
        java.lang.String productPrice = null;
        float productPointPrice = 0;
        java.lang.String productImage = null;
        float productPoints = 0;
        float productPointsHit = 0;
        java.lang.String note = mNote;

        // 0xa is the product bit plus the rebind-all bit. A null product keeps the defaults:
        // quantity 0, the three float values 0, and name, image, price and points-hit price null.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (product != null) {
                productQuantity = product.getQuantity();
                productPointsHitPrice = product.getPointsHitPrice();
                // productPrice stays null without a product, while the other amounts always pass
                // through PriceFormatter.
                productPrice = String.valueOf(product.getPrice());
                productName = product.getName();
                productPointPrice = product.getPointPrice();
                productImage = product.getImage();
                productPointsHit = product.getPointsHit();
                productPoints = product.getPoints();
            }
            quantity = txtQuantity.getResources().getString(R.string.quantity, productQuantity);
            pointsHitPrice = PriceFormatter.formatPointsText(productPointsHitPrice);
            amount = PriceFormatter.formatAmount(productPointPrice);
            points = PriceFormatter.formatAmount(productPointsHit);
            payPoints = PriceFormatter.formatPoints(productPoints);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BoxBindingAdapters.bindUrl(this.imgCover, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoints, points);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, quantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayPoints, payPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointsHitPrice, pointsHitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, productName);
        }
        // Mask 9 is the name bit plus rebind-all. After only setName the flags equal 1, so 1 & 0xa
        // and 1 & 0xc are both 0 and imgProduct is the only view updated.
        if ((dirtyFlags & 9L) != 0) {
            BoxBindingAdapters.bindUrl(this.imgProduct, name);
        }
        // Mask 0xc is the note bit plus rebind-all and drives imgCheck through bindUrl.
        if ((dirtyFlags & 0xcL) != 0) {
            BoxBindingAdapters.bindUrl(this.imgCheck, note);
        }
    }

    @Override
    public void setNote(@Nullable String note) {
        // The field is written before the bit is set, so a pass that sees bit 2 also reads this
        // note. notifyPropertyChanged then informs observers, and requestRebind schedules
        // executeBindings.
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    // bit 0: name, bit 1: product, bit 2: note, bit 3: everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
