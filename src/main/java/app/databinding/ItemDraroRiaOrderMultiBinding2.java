/*
 * Binds a resell record that holds several products, plus two icon urls passed in through the
 * orderStatus and orderNumber variables. Mapping asks for 18 slots: slots 1 to 13 go to the
 * parent's views, and slots 14 to 17 become the four extra fields for the points and box-points
 * icon and income. Each of the three setters stores its value and calls invalidateAll.
 * executeBindings then loads both icons, and only when a record is set does it fill the
 * thumbnails, count and incomes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;
import com.melnorel.dxrepository.data.model.ResellRecord;

import java.util.List;

/**
 * Binding of item_fast_resell_order_multi (a resell record of several products): the first four products' images, the
 * count, and the points and box-points income with their icons (orderStatus and orderNumber carry the icons' urls, as
 * DraroRiaRecordAdapter sets them).
 */
public class ItemDraroRiaOrderMultiBinding2 extends ItemDraroRiaOrderMultiBinding {
    private final ImageView pointsIcon, boxPointsIcon;
    private final TextView pointsIncome, boxPointsIncome;
    /**
     * Starts true without a requested rebind, so hasPendingBindings reports pending work before
     * any setter has run. The first setter is what schedules the first pass.
     */
    private boolean dirty = true;

    public ItemDraroRiaOrderMultiBinding2(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 18, null, null));
    }

    private ItemDraroRiaOrderMultiBinding2(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (LinearLayoutCompat) b[1], (TextView) b[2], (AppCompatTextView) b[3], (AppCompatImageView) b[4],
                (ImageView) b[5], (ImageView) b[6], (ImageView) b[7], (LinearLayoutCompat) b[8], (AppCompatTextView) b[9],
                (TextView) b[10], (TextView) b[11], (View) b[12], (View) b[13]);
        pointsIcon = (ImageView) b[14];
        pointsIncome = (TextView) b[15];
        boxPointsIcon = (ImageView) b[16];
        boxPointsIncome = (TextView) b[17];
        // The instanceof check skips null slots before the marker tags are cleared.
        for (Object v : b) if (v instanceof View) ((View) v).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOrderNumber(@Nullable String orderNumber) {
        this.orderNumber = orderNumber;
        invalidateAll();
    }

    @Override
    public void setOrderStatus(@Nullable String orderStatus) {
        this.orderStatus = orderStatus;
        invalidateAll();
    }

    @Override
    public void setResellRecord(@Nullable ResellRecord resellRecord) {
        this.resellRecord = resellRecord;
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
        // Icons are bound before the record check, so they follow their setters even while no
        // record is set. orderStatus feeds the points icon and orderNumber the box-points icon.
        BoxBindingAdapters.bindUrl(pointsIcon, orderStatus);
        BoxBindingAdapters.bindUrl(boxPointsIcon, orderNumber);
        if (resellRecord == null) return;
        List<ResellProduct> products = resellRecord.getProductList();
        ImageView[] images = {iconView, imageFirst, imageSecond, imageThird};
        // Binds at most four thumbnails: with six products, slots 0 to 3 get the first four
        // images, and a null list binds none.
        for (int i = 0; i < images.length && products != null && i < products.size(); i++) {
            BoxBindingAdapters.bindUrl(images[i], products.get(i).getImage());
        }
        quantityText.setText(quantityText.getResources().getString(R.string.fast_resell_submit_quantity, String.valueOf(resellRecord.getQuantity())));
        pointsIncome.setText(PriceFormatter.formatPrice(resellRecord.getPointsIncome()));
        boxPointsIncome.setText(PriceFormatter.formatPrice(resellRecord.getBoxPointsIncome()));
    }
}
