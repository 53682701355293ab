/*
 * Keeps a stock dialog's views in step with a User and a ProductStock. Each setter stores its
 * value, sets a dirty bit and schedules a rebind. executeBindings later clears the bits and writes
 * only the labels and the image that those bits affect. The views passed to the superclass come
 * from a 21-slot array filled by mapBindings: slots 8 to 20 are found by id through sViewsWithIds,
 * and slots 0 to 7 are views bound through layout tags. The user drives two discount labels from
 * its point names, and the stock drives the image, two formatted point prices, the total quantity
 * and the price.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ProductStock;

public class StockDialogBinding extends SpecificationDialogBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. executeBindings never writes to these
     * views; they are only handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 20 must match the indexes cast in the three-argument constructor; a view
        // placed in a different slot would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_dismiss, 8);
        sViewsWithIds.put(R.id.parent_points, 9);
        sViewsWithIds.put(R.id.points, 10);
        sViewsWithIds.put(R.id.box_points, 11);
        sViewsWithIds.put(R.id.rv_specs, 12);
        sViewsWithIds.put(R.id.parent_quantity, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.title_num, 15);
        sViewsWithIds.put(R.id.but_minus_num, 16);
        sViewsWithIds.put(R.id.et_quantity, 17);
        sViewsWithIds.put(R.id.but_plus_num, 18);
        sViewsWithIds.put(R.id.v_line2, 19);
        sViewsWithIds.put(R.id.but_ok, 20);
    }
    /**
     * Slot 0, the root layout. The other mboundView fields are slots 4 to 7, the four labels
     * executeBindings writes.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // 0x1: user, 0x2: productStock, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public StockDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 21 slots, by tag for bound views and by id through
        // sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public StockDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. Each view is taken from a fixed slot index.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        // Each view that was found through its binding tag has that tag cleared once it is stored.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.valueText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag marks the root with this binding so that later lookups on the root view find
        // it.
        setRootTag(root);
        // Runs last so that the first binding pass happens after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks used in executeBindings (0x5 and 0x6)
                // include it, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than binding at once, so several setter
        // calls can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.productStock == variableId) {
            setProductStock((ProductStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setProductStock(@Nullable ProductStock ProductStock) {
        this.mProductStock = ProductStock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productStock);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during binding leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        ProductStock productStock = this.mProductStock;

        String userBoxPointsNameSpecificationDiscount = null;
        String userPointsNameSpecificationDiscount = null;
        float productStockPointsPrice = 0;
        float productStockBoxPointsPrice = 0;
        String userBoxPointsName = null;
        String userPointsName = null;
        String productStockTotalQuantity = null;
        String productStockImage = null;
        String productStockPrice = null;
        String pointsPriceFormatted = null;
        String boxPointsPriceFormatted = null;

        // 0x5 matches a user change or a full invalidation. Example: after only setProductStock
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the discount labels keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user both names stay null, but the format string is still read and
                // the labels are rewritten using a null argument.
                if (user != null) {
                    // read user.boxPointsName
                    userBoxPointsName = user.getBoxPointsName();
                    // read user.pointsName
                    userPointsName = user.getPointsName();
                }


                // read @string/specification_discount
                userBoxPointsNameSpecificationDiscount = mboundView4.getResources().getString(R.string.specification_discount, userBoxPointsName);
                // read @string/specification_discount
                userPointsNameSpecificationDiscount = mboundView6.getResources().getString(R.string.specification_discount, userPointsName);
        }
        // 0x6 matches a product stock change or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null stock both point prices stay 0 and still go through formatYuan,
                // while the image, quantity and price stay null.
                if (productStock != null) {
                    productStockPrice = productStock.getPrice();
                    productStockPointsPrice = productStock.getPointsPrice();
                    productStockImage = productStock.getImage();
                    productStockBoxPointsPrice = productStock.getBoxPointsPrice();
                    productStockTotalQuantity = String.valueOf(productStock.getTotalQuantity());
                }


                pointsPriceFormatted = PriceFormatter.formatYuan(productStockPointsPrice);
                boxPointsPriceFormatted = PriceFormatter.formatYuan(productStockBoxPointsPrice);
        }
        // Uses the same mask as the computation above, so only values computed in this pass are
        // applied to the views.
        if ((dirtyFlags & 0x6L) != 0) {

            // The image string goes through BoxBindingAdapters.bindUrl into avatarImage, the view
            // in slot 1.
            BoxBindingAdapters.bindUrl(this.avatarImage, productStockImage);
            TextViewBindingAdapter.setText(this.mboundView5, boxPointsPriceFormatted);
            TextViewBindingAdapter.setText(this.mboundView7, pointsPriceFormatted);
            TextViewBindingAdapter.setText(this.valueText, productStockTotalQuantity);
            TextViewBindingAdapter.setText(this.priceText, productStockPrice);
        }
        // The user-dependent labels are written last, and only when the user changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, userBoxPointsNameSpecificationDiscount);
            TextViewBindingAdapter.setText(this.mboundView6, userPointsNameSpecificationDiscount);
        }
    }
}
