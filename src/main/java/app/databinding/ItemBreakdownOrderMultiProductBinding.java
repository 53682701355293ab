/*
 * Binds a breakdown order row: a title, up to six product thumbnails, a product count, points and
 * time. Setting the order only stores it and calls invalidateAll, which raises the dirty flag and
 * requests a rebind. executeBindings later clears the flag and reads the stored order. A null
 * order still runs the whole pass: it hides every thumbnail, clears title, points and time, and
 * shows a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.BreakdownOrder;

import java.util.List;

import app.binding2.BoxBindingAdapters;

/** Data binding of item_breakdown_order_multi_product: an order's title, its first six products' images, product count, points and time. */
public class ItemBreakdownOrderMultiProductBinding extends BreakdownOrderMultiProductBinding {
    private boolean dirty;

    public ItemBreakdownOrderMultiProductBinding(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, null));
    }

    private ItemBreakdownOrderMultiProductBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (TextView) b[1], (ImageView) b[2], (ImageView) b[3], (ImageView) b[4], (ImageView) b[5], (ImageView) b[6], (ImageView) b[7],
                (TextView) b[8], (TextView) b[9], (TextView) b[10], (View) b[11], (View) b[12]);
        // Slots that mapBindings leaves empty are null, so they are skipped before the marker tags
        // are cleared.
        for (Object v : b) if (v != null) ((View) v).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBreakdownOrder(@Nullable BreakdownOrder order) {
        mBreakdownOrder = order;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        BreakdownOrder o = mBreakdownOrder;
        List<BreakdownOrder.Product> products = o == null ? null : o.getProducts();
        ImageView[] images = {imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix};
        for (int i = 0; i < images.length; i++) {
            // A slot is shown only when a product exists at its index. With three products, slots
            // 0 to 2 are visible and loaded, and slots 3 to 5 are GONE. Visibility is set on every
            // slot each pass, so a reused row does not keep thumbnails from a longer order.
            boolean has = products != null && i < products.size();
            images[i].setVisibility(has ? View.VISIBLE : View.GONE);
            if (has) BoxBindingAdapters.bindUrl(images[i], products.get(i).getImage());
        }
        titleText.setText(o == null ? null : o.getTitle());
        // The count falls back to 0 when the order or its list is null, so the string is formatted
        // on every pass.
        quantityText.setText(getRoot().getResources().getString(R.string.breakdown_total_product2, products == null ? 0 : products.size()));
        amountText.setText(o == null ? null : o.getPoints());
        totalText.setText(o == null ? null : o.getTime());
    }
}
