/*
 * Binds a product-detail screen whose view tree contains an included content layout held in
 * bottomBar. Setting the product stores it, marks dirty bit 0x2 and schedules a rebind. When
 * executeBindings later runs, it snapshots and clears dirtyFlags under the object lock. If the
 * product bit or the rebind-all bit is set, it sets the subtitle's enabled state and text from the
 * product's sold-out flag and hands the product to bottomBar. The included binding is also the
 * single observed local field, and invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ActivitySwapDetailBinding extends FragmentSwapProductDetailBinding {
    
    /**
     * Tells mapBindings that the view at slot 2 hosts the include swap_detail_content, whose
     * binding is placed in slot 3; the size 14 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots 4 to 13, so the
     * constructor can read them from the bindings array by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"swap_detail_content"}, new int[]{3}, new int[]{R.layout.swap_detail_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_container, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.but_bar_end, 6);
        sViewsWithIds.put(R.id.but_bar_home, 7);
        sViewsWithIds.put(R.id.fake_search_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.parent_bottom, 10);
        sViewsWithIds.put(R.id.but_favorite, 11);
        sViewsWithIds.put(R.id.but_customer_service, 12);
        sViewsWithIds.put(R.id.rv_recommend, 13);
    }
    /**
     * Root of the layout, read from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayoutCompat swapContainer;
    /**
     * Read from slot 2, the same view that sIncludes names as the host of the included content
     * layout.
     */
    @NonNull
    public final AppBarLayout appBar;
    // bit 0: included content changed, bit 1: product changed, bit 2: rebind all
    public long dirtyFlags = -1L;


    /**
     * Walks the inflated tree once with mapBindings to fill a 14-slot array from view tags, the
     * include table and the id table, then passes that array to the main constructor.
     */
    public ActivitySwapDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySwapDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for the included content
        // binding and dispatched in onFieldChange. The included binding itself comes from slot 3.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (SwapDetailContentBinding) bindings[3]
            , (EmptyLayout) bindings[9]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (AppToolbar) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.subtitleText.setTag(null);
        // Registers the included content binding as contained in this one before invalidateAll
        // forwards to it.
        setContainedBinding(this.bottomBar);
        this.swapContainer = (LinearLayoutCompat) bindings[0];
        this.swapContainer.setTag(null);
        this.appBar = (AppBarLayout) bindings[2];
        this.appBar.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's -1 with the rebind-all bit, so the first pass sets the
        // subtitle even if no product is ever assigned.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with the rebind-all bit 0x4, which executeBindings treats like a
     * product change. It also invalidates the included binding so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the included binding still has
     * bindings to apply. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.productDetail; any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productDetail == variableId) {
            setProduct((MallProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the product before setting bit 0x2 so the next executeBindings reads the new value,
     * then notifies listeners of BR.productDetail and schedules a rebind.
     */
    @Override
    public void setProduct(@Nullable MallProductDetail Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productDetail);
        super.requestRebind();
    }

    /**
     * Local field 0 is the included content binding; any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapDetailContent((SwapDetailContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to every property of the included binding, sets bit 0x1 and returns
     * true to request a rebind. Single-property changes return false. executeBindings does not
     * test bit 0x1, but it executes the included binding on every pass anyway.
     */
    public final boolean onChangeSwapDetailContent(SwapDetailContentBinding SwapDetailContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags inside one lock, so a setter that runs during this pass sets
     * fresh bits and requests another pass instead of having its bits cleared.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String StringText = null;
        MallProductDetail product = this.product;
        boolean isSoldOutProductIsSoldOut = false;
        boolean javaLangStringProductIsSoldOutSubtitleTextResourcesGetStringRIdPromptMallProductDetailStockEmptySubtitleTextResourcesGetStringRIdActionSwapDetailSwap = false;

        // Product bit 0x2 or rebind-all bit 0x4. With a null product, isSoldOut stays false, so
        // the subtitle is enabled and shows the swap action text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (product != null) {
                // read Product.isSoldOut()
                isSoldOutProductIsSoldOut = product.isSoldOut();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isSoldOutProductIsSoldOut) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // read !Product.isSoldOut()
            javaLangStringProductIsSoldOutSubtitleTextResourcesGetStringRIdPromptMallProductDetailStockEmptySubtitleTextResourcesGetStringRIdActionSwapDetailSwap = !isSoldOutProductIsSoldOut;
            // If isSoldOut is true, the subtitle is disabled and shows the stock-empty prompt; if
            // false, it is enabled and shows the swap action string. The string comes from the
            // subtitle view's own resources.
            StringText = subtitleText.getResources().getString(isSoldOutProductIsSoldOut ? R.string.prompt_mall_product_detail_stock_empty : R.string.action_swap_detail_swap);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.subtitleText.setEnabled(javaLangStringProductIsSoldOutSubtitleTextResourcesGetStringRIdPromptMallProductDetailStockEmptySubtitleTextResourcesGetStringRIdActionSwapDetailSwap);
            TextViewBindingAdapter.setText(this.subtitleText, StringText);
            this.bottomBar.setProduct(product);
        }
        // Runs the included binding's pending bindings on every pass, after it has received the
        // product above, so its views update in the same pass.
        ViewDataBinding.executeBindingsOn(this.bottomBar);
    }

    /**
     * Passes the same lifecycle owner on to the included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }
}
