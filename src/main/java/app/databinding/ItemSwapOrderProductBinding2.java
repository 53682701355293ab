/*
 * Binds one product of a swap order: its picture, name and yuan price. Dirty state is a bit set
 * under the binding's lock. invalidateAll sets it to 0x2, setProduct adds 0x1, and executeBindings
 * resets it to 0 before writing. A null product still runs the pass, giving the image a null url
 * and the texts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxrepository.data.model.SwapOrder;

/** Binding of item_swap_order_product (the dxcommon mapper names it): a swap order product's picture, name and price. */
public class ItemSwapOrderProductBinding2 extends ItemSwapOrderProductBinding {
    /**
     * Any non-zero value means a pass is pending; the -1 start is replaced with 0x2 by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemSwapOrderProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemSwapOrderProductBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4],
                (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8]);
        // The super call takes slots 1 to 8 of the nine mapped, and this loop clears the marker
        // tags on all nine.
        for (int i = 0; i < 9; i++) ((View) b[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.product != variableId) return false;
        setProduct((SwapOrder.Product) variable);
        return true;
    }

    @Override
    public void setProduct(@Nullable SwapOrder.Product product) {
        this.product = product;
        synchronized (this) { dirtyFlags |= 0x1L; }
        // Observers registered on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
        SwapOrder.Product p = product;
        BoxBindingAdapters.loadImage(productImage, p == null ? null : p.getPic());
        TextViewBindingAdapter.setText(productName, p == null ? null : p.getName());
        // The price is formatted only when the product exists, so a null product passes null
        // rather than calling the formatter.
        TextViewBindingAdapter.setText(productPrice, p == null ? null : PriceFormatter.formatYuan(p.getPrice()));
    }
}
