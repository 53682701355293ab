/*
 * Binds a swap record row from an order and a separately set product. Both setters store their
 * value and call invalidateAll, which raises the dirty flag and requests a rebind. executeBindings
 * handles the two independently: the order gives date, serial number, amount and five picture
 * slots, and the product gives name, spec, price and quantity. Either block is skipped when its
 * value is null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.binding2.BoxBindingAdapters;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.Order;

import java.util.List;

/** Data binding for item_swap_record_product (the mapper's class for it): a swap order's date, number, product pictures and first product. */
public class ItemSwapRecordProductBinding2 extends ItemSwapRecordProductBinding {
    private boolean dirty;

    public ItemSwapRecordProductBinding2(DataBindingComponent component, View root) {
        // Asks mapBindings for 19 slots; the super call takes slots 1 to 18.
        this(component, root, mapBindings(component, root, 19, null, null));
    }

    private ItemSwapRecordProductBinding2(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (AppCompatTextView) views[1], (AppCompatTextView) views[2], (AppCompatImageView) views[3],
                (RoundedImageView) views[4], (RoundedImageView) views[5], (RoundedImageView) views[6], (RoundedImageView) views[7],
                (RoundedImageView) views[8], (LinearLayoutCompat) views[9], (TextView) views[10], (TextView) views[11],
                (TextView) views[12], (TextView) views[13], (TextView) views[14], (TextView) views[15], (TextView) views[16],
                (View) views[17], (View) views[18]);
        for (Object view : views) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        mOrder = order;
        invalidateAll();
    }

    @Override
    public void setProduct(Order.Product product) {
        mProduct = product;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Clearing the flag first means a setter called during this pass schedules a new one.
        dirty = false;
        Order order = mOrder;
        if (order != null) {
            dateText.setText(order.getCreateTime());
            orderNo.setText(order.getSerialNumber());
            totalText.setText(order.getAmount());
            List<Order.Product> products = order.getProductList();
            RoundedImageView[] images = {image1, image2, image3, image4, image5};
            // Every slot is bound on each pass, with null where the list is shorter. With two
            // products, image1 and image2 get pictures and image3 to image5 get null.
            for (int i = 0; i < images.length; i++) {
                BoxBindingAdapters.bindUrl(images[i], products != null && i < products.size() ? products.get(i).getPicture() : null);
            }
        }
        // The product is read even when the order is null, so a row can show the product on its
        // own.
        Order.Product product = mProduct;
        if (product != null) {
            nameText.setText(product.getName());
            specText.setText(product.getSpecShow());
            priceText.setText(product.getPrice());
            // Quantity 4 shows as x4.
            quantityText.setText("x" + product.getQuantity());
        }
    }
}
