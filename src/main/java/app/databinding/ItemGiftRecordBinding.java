/*
 * Binds one gift-record row from two variables, a gift and an integer position. Each setter stores
 * its value, sets its own dirty bit and schedules a rebind. executeBindings snapshots and clears
 * the flags, then uses mask 0x5 (gift or all) to set the image URL, quantity string, time and
 * title. It uses mask 0x6 (position or all) to set the status text from the position alone. No
 * observable fields are registered, so only the setters and invalidateAll start a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.GiftRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemGiftRecordBinding extends GiftRecordItemBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The four id-only views go to slots 6 to 9, leaving 0 to 5 for the
        // root and the tagged bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.v_line_bottom, 8);
        sViewsWithIds.put(R.id.but_check_detail, 9);
    }
    /**
     * Root of the row, read from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: gift changed, bit 1: position changed, bit 2: rebind all
    public long dirtyFlags = -1L;


    /**
     * Fills a 10-slot array in one walk over the row.
     */
    public ItemGiftRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGiftRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[6]
            );
        this.giftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x4, which falls in both masks that executeBindings tests.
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
     * Recognises BR.gift and BR.position; other ids return false. A position that is not an
     * Integer, or a gift that is not a GiftRecord, fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((GiftRecord) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then binds a null URL, time and title and a count of 0.
     */
    @Override
    public void setGift(@Nullable GiftRecord Gift) {
        this.mGift = Gift;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    /**
     * Null is allowed; executeBindings unboxes it to 0 through safeUnbox.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the snapshot under the lock, so a setter called mid-pass sets bits for the next pass
     * instead of having them cleared.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String giftImageUrl = null;
        java.lang.String quantityText = null;
        java.lang.String giftTime = null;
        int posiction = 0;
        int giftQuantity = 0;
        android.content.res.Resources priceTextResources = null;
        java.lang.String giftTitle = null;
        GiftRecord gift = this.mGift;
        java.lang.Integer position = this.mPosition;

        // Gift bit or rebind-all. When gift is null the defaults stay null and 0, and the quantity
        // string is still formatted. For example, a gift count of 3 passes Integer 3 into
        // breakdown_order_product_quantity.
        if ((dirtyFlags & 0x5L) != 0) {
            if (gift != null) {
                giftImageUrl = gift.firstProductPicture();
                giftTime = gift.getCreateTime();
                giftQuantity = gift.getGiftsCount();
                giftTitle = gift.firstProductTitle();
            }

            priceTextResources = priceText.getResources();
            quantityText = priceTextResources.getString(R.string.breakdown_order_product_quantity, Integer.valueOf(giftQuantity));
        }
        // Position bit or rebind-all; only the status view depends on this value.
        if ((dirtyFlags & 0x6L) != 0) {
            posiction = ViewDataBinding.safeUnbox(position);
        }
        // The quantity string goes into priceText, the create time into timeText and the first
        // product title into countText.
        if ((dirtyFlags & 0x5L) != 0) {
            BoxBindingAdapters.bindUrl(this.giftImage, giftImageUrl);
            TextViewBindingAdapter.setText(this.priceText, quantityText);
            TextViewBindingAdapter.setText(this.timeText, giftTime);
            TextViewBindingAdapter.setText(this.countText, giftTitle);
        }
        // Status is chosen from the row position, not the gift, so changing only the gift leaves
        // the status unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            BoxBindingAdapters.bindGiftRecordStatus(this.statusText, posiction);
        }
    }
}
