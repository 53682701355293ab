/*
 * Maps the product detail layout into its binding without any data expressions. The constructor
 * locates the root plus twenty-six views by id and hands them to the superclass, and the binding
 * pass only clears flags. invalidateAll, hasPendingBindings and executeBindings still follow the
 * dirty-flag protocol under the object's lock, so a pass is pending after construction and none
 * remains after it runs. setVariable stores nothing and onFieldChange reports no change, so the
 * views change only through code that uses the fields directly.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxui.label.LabelView;
import com.landalin.box.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1, the only
     * bit this class uses.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root, so the values run from 1 to 26 and the array needs 27 entries, the count passed by
        // the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_content, 1);
        sViewsWithIds.put(R.id.banner_product_picture, 2);
        sViewsWithIds.put(R.id.img_seller_icon, 3);
        sViewsWithIds.put(R.id.txt_seller_name, 4);
        sViewsWithIds.put(R.id.txt_product_picture_count, 5);
        sViewsWithIds.put(R.id.parent_product, 6);
        sViewsWithIds.put(R.id.unit_price, 7);
        sViewsWithIds.put(R.id.txt_price, 8);
        sViewsWithIds.put(R.id.txt_original_price, 9);
        sViewsWithIds.put(R.id.parent_activity, 10);
        sViewsWithIds.put(R.id.txt_activity, 11);
        sViewsWithIds.put(R.id.but_check_activity, 12);
        sViewsWithIds.put(R.id.txt_title, 13);
        sViewsWithIds.put(R.id.txt_content, 14);
        sViewsWithIds.put(R.id.label_product, 15);
        sViewsWithIds.put(R.id.title_specification, 16);
        sViewsWithIds.put(R.id.title_fare, 17);
        sViewsWithIds.put(R.id.title_giveaway, 18);
        sViewsWithIds.put(R.id.txt_specification, 19);
        sViewsWithIds.put(R.id.txt_fare, 20);
        sViewsWithIds.put(R.id.txt_giveaway, 21);
        sViewsWithIds.put(R.id.parent_bottom, 22);
        sViewsWithIds.put(R.id.but_favorite, 23);
        sViewsWithIds.put(R.id.but_to_car, 24);
        sViewsWithIds.put(R.id.but_add_to_car, 25);
        sViewsWithIds.put(R.id.but_buy, 26);
    }

    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull  View root) {
        // The 27 here must stay one more than the highest slot in sViewsWithIds. Adding a view
        // means adding an id entry, raising this count and adding a cast in the second
        // constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view stored at that slot, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (CircleImageView) bindings[3]
            , (LabelView) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id through sViewsWithIds
        // rather than by binding tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as handled with true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass: no view is written, but hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
