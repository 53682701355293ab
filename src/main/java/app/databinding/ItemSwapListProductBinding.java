/*
 * Binds a box product offered in a swap list: picture, name, price and quantity. Pending work is a
 * locked bit set: invalidateAll sets it to 0x2, setProduct adds 0x1, and executeBindings resets it
 * to 0 and writes every view. A null product is not skipped: the image gets a null url and the
 * three texts are set to null, which clears what a reused row showed.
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
import com.melnorel.dxrepository.data.model.UserProduct;

/** Binding of item_swap_list_prodcut (the dxcommon mapper names it): a box product to offer in a swap. */
public class ItemSwapListProductBinding extends SwapListItemBinding {
    private long dirtyFlags = -1;

    public ItemSwapListProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemSwapListProductBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatImageView) b[1], (AppCompatImageView) b[2], (TextView) b[3],
                (TextView) b[4], (TextView) b[5], (TextView) b[6]);
        // Clears the marker tags on all seven slots, slot 0 included, before the root is linked to
        // this binding.
        for (int i = 0; i < 7; i++) ((View) b[i]).setTag(null);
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
        // Other variable ids return false. A value that is not a UserProduct.Product fails the
        // cast.
        if (BR.product != variableId) return false;
        setProduct((UserProduct.Product) variable);
        return true;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product product) {
        this.product = product;
        synchronized (this) { dirtyFlags |= 0x1L; }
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
        UserProduct.Product p = product;
        BoxBindingAdapters.loadImage(productImage, p == null ? null : p.getImage());
        // TextViewBindingAdapter.setText skips the update when the new text equals the text
        // already shown.
        TextViewBindingAdapter.setText(titleText, p == null ? null : p.getName());
        TextViewBindingAdapter.setText(priceText, p == null ? null : PriceFormatter.formatYuan(p.getPrice()));
        // A quantity of 3 shows as x3.
        TextViewBindingAdapter.setText(countText, p == null ? null : "x" + p.getQuantity());
    }
}
