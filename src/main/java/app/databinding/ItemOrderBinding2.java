/*
 * Binds a mall order row from three stored variables: the order, the product shown and a paid
 * flag. Each setter stores its value and calls invalidateAll, which raises the dirty flag under
 * the binding's lock and requests a rebind. executeBindings clears the flag and copies the order's
 * status, amount, serial number, time and actions, then the product's fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

/** Binding of R.layout.item_order (a mall order's row): status, first product, amounts, time and the two action buttons. */
public class ItemOrderBinding2 extends ItemOrderBinding {
    private boolean dirty;

    public ItemOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private ItemOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (AppCompatTextView) b[2], (AppCompatTextView) b[3],
                (AppCompatImageView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8],
                (TextView) b[9], (TextView) b[10], (View) b[11], (TextView) b[12]);
        // Marker tags are not cleared here, so they stay on the views; only the root is linked to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void setOrder(@Nullable Order order) { this.order = order; invalidateAll(); }
    @Override public void setProduct(@Nullable Order.Product product) { this.product = product; invalidateAll(); }
    @Override public void setPaid(@Nullable Boolean paid) { this.paid = paid; invalidateAll(); }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public synchronized boolean hasPendingBindings() { return dirty; }

    @Override public void invalidateAll() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirty = false; }
        // With no order the pass stops before the product block, so a product set on its own shows
        // nothing.
        if (order == null) return;
        tvStatus.setText(order.getStatusName());
        tvTotal.setText(order.getPaymentAmount());
        tvLabel.setText(order.getSerialNumber());
        BoxBindingAdapters.bindUserOrderTime(tvRemark, order);
        // The two buttons are looked up by id on each pass rather than through mapped fields, and
        // their adapters receive the whole order.
        BoxBindingAdapters.bindUserOrderStartAction(getRoot().findViewById(R.id.but_start), order);
        BoxBindingAdapters.bindUserOrderEndAction(getRoot().findViewById(R.id.but_end), order);
        // Product texts change only when a product is set; quantity 2 shows as x2.
        if (product != null) {
            tvDate.setText(product.getName());
            tvPrice.setText(product.getPrice());
            tvQuantity.setText("x" + product.getQuantity());
            tvAddress.setText(product.getSpecShow());
        }
    }
}
