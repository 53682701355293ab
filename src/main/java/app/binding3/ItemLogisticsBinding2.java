/*
 * Binds one logistics entry view from two variables: an isCurrent flag and a Logistics.Data entry.
 * Each setter stores its value, sets its own dirty bit and requests a rebind; executeBindings
 * splits the work by mask, so 0x5 (isCurrent or full invalidation) redraws only the dot
 * background, and 0x6 (logistics or full invalidation) redraws the state image, time, content text
 * and colour, and dot visibility. Changing one variable therefore leaves the views driven by the
 * other untouched.
 */
package app.binding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding2.BoxBindingAdapters;

import com.melnorel.dxrepository.data.model.Logistics;
import com.landalin.box.R;

public class ItemLogisticsBinding2 extends LogisticsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Only the line view is located by id, into slot 5; the other views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 5);
    }

    public ItemLogisticsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the bound views, and 5 is the line view
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemLogisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (View) bindings[2]
        );
        // Clears the lookup tags of the bound views and the root; the line view, found by id, is
        // not touched.
        this.ivState.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        this.vDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, so a full invalidation
                // redraws both groups of views.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, each cast and forwarded to its setter; a value of the wrong type
        // for an accepted id throws ClassCastException.
        if (15 == variableId) {
            setIsCurrent((Boolean) variable);
        }
        else if (8 == variableId) {
            setLogistics((Logistics.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCurrent(@Nullable Boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        // Bit 0x1 only marks isCurrent, so the next pass rebuilds just the dot background.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLogistics(@Nullable Logistics.Data Logistics) {
        this.mLogistics = Logistics;
        synchronized(this) {
            // Bit 0x2 only marks logistics, so the next pass rebuilds just the entry's text,
            // colour, image and dot visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCurrent = mIsCurrent;
        Logistics.Data logistics = mLogistics;
        java.lang.String logisticsTime = null;
        Drawable dotBackground;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox treats a null flag as false, so an entry with no isCurrent value gets the
            // non-current dot drawable.
            boolean isCurrentUnboxed = ViewDataBinding.safeUnbox(isCurrent);
            if((dirtyFlags & 0x5L) != 0) {
                if(isCurrentUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            Context dotContext;
            int backgroundId;
            if(isCurrentUnboxed) {
                    dotContext = vDot.getContext();
                    backgroundId = R.drawable.shape_logistics_cur_data;
            }
            else {
                    dotContext = vDot.getContext();
                    backgroundId = R.drawable.shape_logistics_data;
            }
            // Example: setIsCurrent(true) alone leaves dirtyFlags at 0x1; 0x1 & 0x5 is nonzero so
            // the current-dot drawable loads, while 0x1 & 0x6 is zero, so the text and visibility
            // block is skipped.
            dotBackground = AppCompatResources.getDrawable(dotContext, backgroundId);
        }
        else {
            dotBackground = null;
        }
        int contentColor = 0;
        java.lang.String logisticsContent;
        int dotVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean logisticsHighlight;
            boolean logisticsDotVisible;
            // With no entry, content and time stay null and both flags are false, which gives the
            // gray colour and a hidden dot.
            if (logistics != null) {
                logisticsTime = logistics.getTime();
                logisticsContent = logistics.getContent();
                logisticsHighlight = logistics.isHighlight();
                logisticsDotVisible = logistics.isDotVisible();
            }
            else {
                logisticsContent = null;
                logisticsHighlight = false;
                logisticsDotVisible = false;
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(logisticsHighlight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(logisticsDotVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            TextView colorView;
            int colorId;
            if(logisticsHighlight) {
                    colorView = tvContent;
                    colorId = R.color.red_price;
            }
            else {
                    colorView = tvContent;
                    colorId = R.color.gray_aaa;
            }
            // getColorFromResource resolves the colour id through the content view's context.
            contentColor = getColorFromResource(colorView, colorId);

            if(logisticsDotVisible) {
                    dotVisibility = View.VISIBLE;
            }
            else {
                    // GONE rather than INVISIBLE, so a hidden dot also gives up its layout space.
                    dotVisibility = View.GONE;
            }
        }
        else {
            logisticsContent = null;
            // Placeholder only; visibility is written only inside the 0x6 block below, where this
            // branch never reaches.
            dotVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The state image receives the whole entry, null included, through BoxBindingAdapters.
            BoxBindingAdapters.bindLogisticsDataState(this.ivState, logistics);
            TextViewBindingAdapter.setText(this.tvTime, logisticsTime);
            this.tvContent.setTextColor(contentColor);
            TextViewBindingAdapter.setText(this.tvContent, logisticsContent);
            this.vDot.setVisibility(dotVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs after the logistics group, so a full invalidation writes both groups in one
            // pass.
            ViewBindingAdapter.setBackground(this.vDot, dotBackground);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call overwrites it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCurrent
        flag 1 (0x2L): logistics
        flag 2 (0x4L): null
    flag mapping end*/
}
