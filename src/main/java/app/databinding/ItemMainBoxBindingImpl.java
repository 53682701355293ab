/*
 * Binds a box row: the box cover, up to four prize images, and name, price, sold quantity and
 * intro as text. setBox stores the box and calls invalidateAll, which raises the dirty flag and
 * requests a rebind. executeBindings clears the flag and does nothing more when no box is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;

import java.util.List;

/** Binding of item_main_box (a box row of the box lists): its image and four prizes' images, name, price, sales and intro. */
public class ItemMainBoxBindingImpl extends ItemMainBoxBinding {
    /**
     * Starts dirty with no rebind requested, since the constructor does not call invalidateAll.
     * setBox schedules the first pass.
     */
    private boolean dirty = true;

    public ItemMainBoxBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, null));
    }

    private ItemMainBoxBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (AppCompatImageView) b[1], (AppCompatImageView) b[2], (AppCompatImageView) b[3], (AppCompatImageView) b[4],
                (AppCompatImageView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9]);
        for (Object v : b) if (v instanceof View) ((View) v).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setBox(@Nullable Box box) {
        mBox = box;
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
        if (mBox == null) return;
        BoxBindingAdapters.bindUrl(imageTop, mBox.getImage());
        AppCompatImageView[] images = {imageSecond, imageThird, imageFourth, imageFifth};
        List<Box.Prize> prizes = mBox.getPrizes();
        // The loop ends at the shorter of the prize list and the four image slots. With two
        // prizes, only imageSecond and imageThird load.
        for (int i = 0; prizes != null && i < images.length && i < prizes.size(); i++) BoxBindingAdapters.bindUrl(images[i], prizes.get(i).getImage());
        textFirst.setText(mBox.getName());
        // The price is appended to the yuan sign as it is, so a price of 12.5 shows as ￥12.5.
        textSecond.setText("￥" + mBox.getPrice());
        textThird.setText(String.valueOf(mBox.getSoldQuantity()));
        textFourth.setText(mBox.getIntro());
    }
}
