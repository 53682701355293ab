/*
 * Pushes a Box's name, formatted price and background image URL into three views, using the data
 * binding library's dirty-flag scheme. The setter and invalidateAll only record flags under the
 * object's lock and request a rebind. executeBindings later copies and clears the flags, then
 * updates the views. The two flags share the mDirtyFlags field: bit 0x1 for a new box and bit 0x2
 * for a full refresh. Either bit leads to the same view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxrepository.data.model.Box;

public class ItemBoxDetailBindingImpl extends HotProductItemBinding  {

    /**
     * Both tables are null: the layout includes no other layouts, and no views are looked up by id
     * alone, only the four views that carry binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBoxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indices 0 to 3, with the tagged views before the
        // array constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBoxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept here as mboundView0; slots 1 to 3 go to the parent constructor, and no
        // observable fields are tracked, hence the 0 count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the library used to find each view, now that the views are held in
        // fields.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings fills every view, even before
        // any box is set.
        invalidateAll();
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // The reference is stored before the flag is set under the lock, so the rebind that
        // follows reads the new box.
        this.mBox = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the box variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.box == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. Any earlier 0x1 bit is dropped, which does no harm
            // because 0x2 triggers the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Reads the image, price and name of the bound box and pushes them into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setBox arriving during
            // the update leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxBackgroundUrlName = null;
        float priceValue = 0.0F;
        java.lang.String priceFormattedValue = null;
        java.lang.String boxName = null;
        Box box = this.mBox;
        // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is
        // non-zero, so the views update; after setBox they are 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            if (box != null) {
                boxName = box.getName();
                priceValue = box.getPrice();
                boxBackgroundUrlName = box.getBackgroundUrl();
            }
            // Runs even for a null box, so the price view then shows PriceFormatter's output for
            // 0.0 while the name and image URL are null.
            priceFormattedValue = PriceFormatter.formatPrice(priceValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindUrl(this.ivImage, boxBackgroundUrlName);
            TextViewBindingAdapter.setText(this.tvName, boxName);
            TextViewBindingAdapter.setText(this.tvPrice, priceFormattedValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
