/*
 * Binds a ProductStock to a specification dialog layout. setStock stores the value and ORs bit 0x1
 * into dirtyFlags, invalidateAll sets the full-refresh bit 0x2, and executeBindings reads five
 * values from the stock and writes them to image, priceText, stockText, quantityText and
 * totalText. The original price goes through PriceFormatter.formatPriceText before display, while
 * the box points price and quantity are turned into text with String.valueOf. dirtyFlags is
 * guarded by synchronized(this) and cleared at the start of each pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;

import app.generated.BR;

public class ProductStockBinding extends SwapSpecificationDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 11 are located by id; slot 0 is the root and slots 1 to 5 hold the bound
        // views, twelve slots in all as passed to mapBindings.
        viewsWithIds.put(R.id.but_dismiss, 6);
        viewsWithIds.put(R.id.parent_swap_price, 7);
        viewsWithIds.put(R.id.title_diff_price, 8);
        viewsWithIds.put(R.id.rv_specs, 9);
        viewsWithIds.put(R.id.v_line, 10);
        viewsWithIds.put(R.id.but_ok, 11);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductStockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ProductStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order, so slot 11
        // comes second; reordering these casts would place views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the root and the five bound views; the views found only by id are not
        // touched here.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers any pending stock
                // bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable is not part of
        // this layout.
        if (BR.stock == variableId) {
            setStock((ProductStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(@Nullable ProductStock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.generated.BR.stock);
        super.requestRebind();
    }
 
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setStock that runs during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ProductStock stock = this.mStock;
        java.lang.String stockYPrice = null;
        java.lang.String formattedYPrice = null;
        java.lang.String boxPriceText = null;
        java.lang.String boxImageUrl = null;
        java.lang.String stockDetails = null;
        java.lang.String stockQuantity = null;
    
        // Mask 0x3 recomputes every value when either the stock changed or a full refresh was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {



                // String.valueOf turns a numeric quantity such as 120 into "120". With a null
                // stock every string stays null, and formatPriceText is still called, with null.
                if (stock != null) {
                    // read Stock.yPrice
                    stockYPrice = stock.getOriginalPrice();
                    // read Stock.boxPriceText
                    boxPriceText = String.valueOf(stock.getBoxPointsPrice());
                    // read Stock.stockDetails
                    stockDetails = stock.getStockDetails();
                    // read Stock.quantity
                    stockQuantity = String.valueOf(stock.getQuantity());
                    // read Stock.boxImageUrl
                    boxImageUrl = stock.getBoxImageUrl();
                }


                // read app.format.PriceFormatter.formatPriceText(Stock.yPrice)
                formattedYPrice = app.format.PriceFormatter.formatPriceText(stockYPrice);
        }
        // All five views are updated together whenever either bit is set; for example, setStock
        // right after construction leaves flags 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.BoxBindingAdapters.bindUrl(this.image, boxImageUrl);
            TextViewBindingAdapter.setText(this.priceText, formattedYPrice);
            TextViewBindingAdapter.setText(this.stockText, stockDetails);
            TextViewBindingAdapter.setText(this.quantityText, stockQuantity);
            TextViewBindingAdapter.setText(this.totalText, boxPriceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Stock
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }
}
