/*
 * Concrete data binding for the box detail layout that hands 27 mapped views to its superclass.
 * mapBindings fills an array whose indices come from sViewsWithIds, and the second constructor
 * casts each slot to the view type the superclass takes. Box and Winner can be set through
 * setVariable or through their setters, but both are only stored. executeBindings just clears the
 * dirty flags, so neither value reaches any view here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.Winner;
import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBoxDetailBinding extends FragmentBox2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indices in the bindings array. Indices 1 to 26 are used; index 0 is
        // not listed here and is read as the EmptyLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_pay_note2, 1);
        sViewsWithIds.put(R.id.view_pager_box_detail, 2);
        sViewsWithIds.put(R.id.rv_barrage, 3);
        sViewsWithIds.put(R.id.parent_status_bar, 4);
        sViewsWithIds.put(R.id.but_storehouse, 5);
        sViewsWithIds.put(R.id.but_coupon, 6);
        sViewsWithIds.put(R.id.but_customer_service2, 7);
        sViewsWithIds.put(R.id.but_music, 8);
        sViewsWithIds.put(R.id.tv_music, 9);
        sViewsWithIds.put(R.id.but_rules, 10);
        sViewsWithIds.put(R.id.but_customer_service, 11);
        sViewsWithIds.put(R.id.but_scroll_left, 12);
        sViewsWithIds.put(R.id.but_scroll_right, 13);
        sViewsWithIds.put(R.id.view_pager_box_title, 14);
        sViewsWithIds.put(R.id.txt_box_price, 15);
        sViewsWithIds.put(R.id.parent_probability, 16);
        sViewsWithIds.put(R.id.hint_probability, 17);
        sViewsWithIds.put(R.id.tv_probability_1, 18);
        sViewsWithIds.put(R.id.tv_probability_2, 19);
        sViewsWithIds.put(R.id.tv_probability_3, 20);
        sViewsWithIds.put(R.id.tv_probability_4, 21);
        sViewsWithIds.put(R.id.tv_probability_5, 22);
        sViewsWithIds.put(R.id.view_pager_box, 23);
        sViewsWithIds.put(R.id.parent_open, 24);
        sViewsWithIds.put(R.id.but_open, 25);
        sViewsWithIds.put(R.id.but_free_open, 26);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentBoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots cover indices 0 through 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentBoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast index
        // must match sViewsWithIds and the superclass parameter order, or a view lands in the
        // wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.landalin.box.main.barrage.BoxBarrageRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.emptyLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, then requests a rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 45 go to setBox and setWinner. Any other id leaves the variable unset and
        // returns false.
        if (3 == variableId) {
            setBox((Box) variable);
        }
        else if (45 == variableId) {
            setWinner((Winner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // Only stores the value: no dirty bit, notification or rebind follows, so a new Box
        // changes no view.
        this.mBox = Box;
    }

    @Override
    public void setWinner(@Nullable Winner Winner) {
        // Like setBox, the value is stored only.
        this.mWinner = Winner;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading mBox or mWinner and without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
