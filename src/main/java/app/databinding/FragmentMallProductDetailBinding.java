/*
 * Connects a product detail layout to a MallProductDetail variable and to an included
 * detail-content binding. The static tables give mapBindings fifteen slots: 0–3 are tagged views
 * of this layout, 4 is the included binding and 5–14 are views found by id. setProduct,
 * invalidateAll and changes reported by the include set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, applies the product to
 * titleText, subtitleText and the include, and runs the include's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentMallProductDetailBinding extends FragmentMelnoVikProductDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    public long mDirtyFlags = -1L;

    static {
        // The include sits inside tagged view 3, the AppBarLayout, and its binding is stored in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"points_mall_detail_content"},
                new int[]{4}, new int[]{R.layout.points_mall_detail_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_container, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.but_bar_end, 7);
        sViewsWithIds.put(R.id.but_bar_home, 8);
        sViewsWithIds.put(R.id.fake_search_view, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.parent_bottom, 11);
        sViewsWithIds.put(R.id.but_customer_service, 12);
        sViewsWithIds.put(R.id.but_favorite, 13);
        sViewsWithIds.put(R.id.rv_recommend, 14);
    }

    public FragmentMallProductDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentMallProductDetailBinding(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange handles. Each cast index must match the slot tables in the static block.
        super(bindingComponent, root, 1, (ImageButton) bindings[7], (ImageButton) bindings[8],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13],
                (MelnoVikDetailContentBinding) bindings[4], (EmptyLayout) bindings[10],
                (FrameLayout) bindings[9], (ConstraintLayout) bindings[11],
                (RecyclerView) bindings[14], (AppToolbar) bindings[6],
                (ConstraintLayout) bindings[5]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setContainedBinding(mallDetailContent);
        this.linearLayout = (LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any of this binding's dirty bits are set or the included
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mallDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means invalidate all. executeBindings tests mask 6, so this bit also forces
            // the product block to run.
            mDirtyFlags = 4;
        }
        mallDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding. Only its mallProductDetail property sets bit
            // 1 and returns true, which tells ViewDataBinding to schedule a rebind.
            case 0:
                return onChangeMallDetailContent(
                        (MelnoVikDetailContentBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMallDetailContent(
            MelnoVikDetailContentBinding MallDetailContent, int fieldId) {
        if (fieldId == BR.mallProductDetail) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change made during binding sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MallProductDetail currentProduct = mProduct;
        // Holds the product's unavailable state first, then is inverted into the buttons' enabled state
        boolean enabled = false;
        // Bit 2 (setProduct) or bit 4 (invalidateAll) selects the product work. Bit 1 alone skips
        // it and only reaches the include through executeBindingsOn below.
        long productDirty = dirtyFlags & 6;
        if (productDirty != 0) {
            if (currentProduct != null) {

                enabled = currentProduct.isSoldOut();
            }
            if (productDirty != 0) {
                if (enabled) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // For example, a sold-out product gives true, inverted to false, so both title views
            // are disabled. A null product never calls isSoldOut and leaves them enabled.
            enabled = !enabled;
        }
        if ((dirtyFlags & 6) != 0) {
            this.titleText.setEnabled(enabled);
            this.subtitleText.setEnabled(enabled);
            this.mallDetailContent.setMallProductDetail(currentProduct);
        }
        // This runs after the parent's updates, so the include binds with the product just passed
        // to it.
        ViewDataBinding.executeBindingsOn(mallDetailContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout tied to the same lifecycle owner as this binding.
        mallDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false and changes nothing.
        if (BR.product == variableId) {
            setProduct((MallProductDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable MallProductDetail Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 2 marks the product dirty; observers of BR.product are notified before the
            // rebind is queued.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
}
