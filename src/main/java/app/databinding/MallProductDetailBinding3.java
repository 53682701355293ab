/*
 * Binds a MallProductDetail to the product detail screen and hands the same product to an included
 * MallDetailContentBinding held in banner. setProduct ORs in bit 0x2, invalidateAll sets 0x4 and
 * also invalidates the banner, and a whole-object change reported by the banner ORs in 0x1 through
 * onFieldChange. executeBindings turns the product's sold-out state into the enabled state and
 * label of priceText, passes the product to the banner, then runs the banner's pending bindings.
 * Pending state and the lifecycle owner span both bindings, so hasPendingBindings and
 * setLifecycleOwner check or update the banner too.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProductDetail;
import com.google.android.material.appbar.AppBarLayout;

import app.generated.BR;

public class MallProductDetailBinding3 extends MallProductDetailFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        // Fifteen entries match the slot count passed to mapBindings; the include sits inside slot
        // 2, the app bar, and its binding lands in slot 3.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(2, new String[] {"mall_detail_content"},
                        new int[] {3},
                        new int[] {com.melnorel.dxcommon.R.layout.mall_detail_content});
    }

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 4 to 14 hold views located by id, while slots 0 and 2 hold the root and the app
        // bar, slot 3 the included banner and slot 1 the remaining view passed to the superclass.
        viewsWithIds.put(R.id.tool_bar_container, 4);
        viewsWithIds.put(R.id.tool_bar, 5);
        viewsWithIds.put(R.id.but_bar_end, 6);
        viewsWithIds.put(R.id.but_bar_home, 7);
        viewsWithIds.put(R.id.fake_search_view, 8);
        viewsWithIds.put(R.id.empty_view, 9);
        viewsWithIds.put(R.id.parent_bottom, 10);
        viewsWithIds.put(R.id.but_favorite, 11);
        viewsWithIds.put(R.id.but_customer_service, 12);
        viewsWithIds.put(R.id.but_add_to_car, 13);
        viewsWithIds.put(R.id.rv_recommend, 14);
    }

                                
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    
    public long dirtyFlags = -1;
                                
    public MallProductDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public MallProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the banner, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (MallDetailContentBinding) bindings[3]
            , (com.melnorel.dxui.EmptyLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.melnorel.dxui.AppToolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.priceText.setTag(null);
        // Makes this binding the container of the banner, so a rebind the banner requests is
        // routed through this binding.
        setContainedBinding(this.banner);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4; the banner is invalidated separately because
                // its views belong to its own binding.
                dirtyFlags = 0x4L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the banner counts as pending here even when this binding's own flags
        // are clear.
        if (this.banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((MallProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable MallProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the banner observes with the same lifecycle as this binding.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the banner, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((MallDetailContentBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBanner(MallDetailContentBinding banner, int fieldId) {
        // Only the all-properties notification sets bit 0x1; a change to a single banner property
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
 
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String priceTextResourcesString = null;
        com.melnorel.dxrepository.data.model.MallProductDetail product = this.mProduct;
        boolean productSoldOut = false;
        boolean productSoldOutNot = false;
    
        // Mask 0x6 selects a new product or a full refresh; a banner-only change (0x1) skips this
        // block and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null product keeps productSoldOut false, so priceText ends up enabled and
                // labelled with the buy string.
                if (product != null) {
                    // read product.soldOut
                    productSoldOut = product.isSoldOut();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(productSoldOut) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !product.soldOut
                productSoldOutNot = !productSoldOut;
                // read @string/product.soldOut ? @string/prompt_mall_product_detail_stock_empty : @string/action_mall_product_detail_buy
                priceTextResourcesString = priceText.getResources().getString(productSoldOut ? R.string.prompt_mall_product_detail_stock_empty : R.string.action_mall_product_detail_buy);
        }
        // Example: a sold-out product gives productSoldOut true, so priceText is disabled and
        // shows the stock-empty prompt; any other product enables it with the buy action label.
        if ((dirtyFlags & 0x6L) != 0) {

                this.priceText.setEnabled(productSoldOutNot);
            TextViewBindingAdapter.setText(this.priceText, priceTextResourcesString);
            // The banner receives the same product reference, including null.
            this.banner.setMallProductDetail(product);
        }
        // Runs on every pass, whichever bits were set, so the banner's views are refreshed even
        // when only the banner changed.
        ViewDataBinding.executeBindingsOn(this.banner);
    }
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): Product
        flag 2 (0x4L): null
        flag 3 (0x8L): product not sold out
        flag 4 (0x10L): product sold out
        flag 5 (0x20L): product not sold out
        flag 6 (0x40L): product sold out
    flag mapping end*/
}
