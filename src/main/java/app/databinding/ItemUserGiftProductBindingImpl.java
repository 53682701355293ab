/*
 * Holds one GiftProduct and turns it into the row's title, image, quantity text and formatted
 * points. executeBindings does this once the library runs a rebind requested by setGiftProduct or
 * invalidateAll. Pending work lives in mDirtyFlags, which the setters and executeBindings touch
 * only under this object's lock. So a change made while a pass runs sets a new bit and is bound on
 * a later pass. setVariable routes the BR ids to the three typed setters.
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
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.GiftProduct;

/**
 * Binds one received GiftProduct into item_user_gift_product: title, image, count and points.
 * Every view of the layout is tagged binding_1..15 in the base's parameter order. giftPrice and
 * giftName have no view in this layout, so their setters only store the value.
 * Dirty bit 0x1 marks a new giftProduct and 0x2 a full rebind.
 */
public class ItemUserGiftProductBindingImpl extends ItemUserGiftProductBinding {

    /**
     * Both null: mapBindings finds views only by their binding tags, with no included layouts and
     * no id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemUserGiftProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: slot 0 the root ConstraintLayout, slots 1 to 15 the
        // tagged views that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemUserGiftProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tags that held the binding markers on the views this class writes to;
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.giftTitle.setTag(null);
        this.giftImage.setTag(null);
        this.giftCount.setTag(null);
        this.giftPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind, which the
            // 0x3 mask in executeBindings still covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast; an unknown id changes
        // nothing and returns false.
        if (BR.giftPrice == variableId) {
            setGiftPrice((String) variable);
        } else if (BR.giftName == variableId) {
            setGiftName((String) variable);
        } else if (BR.giftProduct == variableId) {
            setGiftProduct((GiftProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftPrice(@Nullable String GiftPrice) {
        this.giftPrice = GiftPrice;
    }

    @Override
    public void setGiftName(@Nullable String GiftName) {
        this.giftName = GiftName;
    }

    @Override
    public void setGiftProduct(@Nullable GiftProduct GiftProduct) {
        // Null is accepted; the next pass then writes a null title and image URL, quantity 0 and
        // points 0.
        this.giftProduct = GiftProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.giftProduct are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.giftProduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets a bit that leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftProduct giftProduct = this.giftProduct;
        String giftProductTitle = null;
        String giftProductPicture = null;
        int giftProductQuantity = 0;
        // These defaults are what a null product binds.
        float giftProductPoints = 0f;

        // Either bit rebinds every view: flags 0x1 or 0x2 give a non-zero result with 0x3, while 0
        // skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (giftProduct != null) {
                // read giftProduct.title
                giftProductTitle = giftProduct.getTitle();
                // read giftProduct.picture
                giftProductPicture = giftProduct.getPicture();
                // read giftProduct.quantity
                giftProductQuantity = giftProduct.getQuantity();
                // read giftProduct.points
                giftProductPoints = giftProduct.getPoints();
            }
            TextViewBindingAdapter.setText(this.giftTitle, giftProductTitle);
            BoxBindingAdapters.bindUrl(this.giftImage, giftProductPicture);
            // The quantity is the format argument of R.string.quantity, read through giftCount's
            // resources.
            TextViewBindingAdapter.setText(this.giftCount, this.giftCount.getResources().getString(R.string.quantity, giftProductQuantity));
            TextViewBindingAdapter.setText(this.giftPoints, PriceFormatter.formatPrice(giftProductPoints));
        }
    }
}
