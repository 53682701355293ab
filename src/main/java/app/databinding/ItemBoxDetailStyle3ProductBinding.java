/*
 * Binds one prize of a box detail list into six mapped views: two images loaded by url and two
 * texts. setPrize stores the prize and calls invalidateAll, which raises the dirty flag and
 * requests a rebind. executeBindings then clears the flag and copies the prize's fields into the
 * views. A null prize leaves the views as they were.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import com.melnorel.dxrepository.data.model.Box;

/** Data binding for item_box_detail_style_3_product (the mapper's class for it): a prize's image, background, name and price. */
public class ItemBoxDetailStyle3ProductBinding extends BoxDetailStyle3ProductBinding {
    private boolean dirty;

    public ItemBoxDetailStyle3ProductBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private ItemBoxDetailStyle3ProductBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (ImageView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4],
                (View) views[5]);
        // Clears the marker tags that mapBindings read, including slot 0, which the super call
        // does not take. setRootTag afterwards links the root to this binding.
        for (Object view : views) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrize(Box.Prize prize) {
        mPrize = prize;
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
        // The flag is cleared before binding, so a setter called during this pass marks the
        // binding dirty again and schedules another pass.
        dirty = false;
        Box.Prize prize = mPrize;
        if (prize == null) return;
        BoxBindingAdapters.bindUrl(imagePrize, prize.getImage());
        BoxBindingAdapters.bindUrl(imageBackground, prize.getBackgroundImage());
        textTitle.setText(prize.getName());
        textPrice.setText(PriceFormatter.formatYuan(prize.getPrice()));
    }
}
