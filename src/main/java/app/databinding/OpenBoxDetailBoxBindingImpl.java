/*
 * Shows a Box as a top image plus up to fifteen circular prize images. setBox stores the box and
 * requests a rebind. executeBindings then loads the box image and walks the bubbles in order,
 * giving bubble i the image of prize i and clearing the rest. A single pending flag replaces the
 * usual dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/** Binding of item_open_box_detail_box: the box image, and its prizes' images in the fifteen bubbles. */
public class OpenBoxDetailBoxBindingImpl extends OpenBoxDetailBoxBinding {
    /**
     * Starts true, so a pass is reported as pending before any box is set.
     */
    private boolean dirty = true;

    public OpenBoxDetailBoxBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 21, null, null));
    }

    private OpenBoxDetailBoxBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // Slot 0, the root ConstraintLayout, goes last; each cast must sit in the slot of the base
        // constructor's matching parameter.
        super(component, root, 0, (Guideline) b[1], (Guideline) b[2], (ImageView) b[3], (ImageView) b[4],
                (CircleImageView) b[5], (CircleImageView) b[6], (CircleImageView) b[7], (CircleImageView) b[8], (CircleImageView) b[9],
                (CircleImageView) b[10], (CircleImageView) b[11], (CircleImageView) b[12], (CircleImageView) b[13], (CircleImageView) b[14],
                (CircleImageView) b[15], (CircleImageView) b[16], (CircleImageView) b[17], (CircleImageView) b[18], (CircleImageView) b[19],
                (ConstraintLayout) b[0]);
        for (Object v : b) if (v instanceof View) ((View) v).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setBox(@Nullable Box box) {
        // Any new value, null included, marks the binding dirty and requests a rebind.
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
        // With no box nothing is written, so the views keep what the previous box left.
        if (mBox == null) return;
        BoxBindingAdapters.bindUrl(imageTop, mBox.getImage());
        CircleImageView[] bubbles = {circleImage1, circleImage2, circleImage3, circleImage4, circleImage5, circleImage6, circleImage7, circleImage8, circleImage9, circleImage10, circleImage11, circleImage12, circleImage13, circleImage14, circleImage15};
        List<Box.Prize> prizes = mBox.getPrizes();
        for (int i = 0; i < bubbles.length; i++) {
            // For example, 4 prizes fill bubbles 1 to 4 and clear 5 to 15. Prizes past the
            // fifteenth are not shown, and a null list clears every bubble.
            if (prizes != null && i < prizes.size()) BoxBindingAdapters.bindUrl(bubbles[i], prizes.get(i).getImage());
            else bubbles[i].setImageDrawable(null);
        }
    }
}
