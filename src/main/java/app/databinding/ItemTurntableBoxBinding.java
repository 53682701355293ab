/*
 * Binds the turntable box screen. It exposes forty-five view slots and fills the ones that depend
 * on a Box: background and cover images, fifteen prize image views, the turntable view and a price
 * label. setBox stores the box, sets its dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the instance lock, reads the box's image, price and nine prizes, and
 * pushes them into views through BoxBindingAdapters and TextViewBindingAdapter. The remaining
 * views are only located by id and handed to the base class for other code to drive.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;

public class ItemTurntableBoxBinding extends ItemBoxBindingBase {

    /**
     * No included layouts are used by this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 20–44. mapBindings
        // finds these by id, while slots 0–19 are found through tags, which together make up the
        // 45 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 20);
        sViewsWithIds.put(R.id.guideline_right, 21);
        sViewsWithIds.put(R.id.iv_bg_bottom, 22);
        sViewsWithIds.put(R.id.iv_bg_top, 23);
        sViewsWithIds.put(R.id.v_turntable_line, 24);
        sViewsWithIds.put(R.id.img_box_table, 25);
        sViewsWithIds.put(R.id.parent_box, 26);
        sViewsWithIds.put(R.id.but_check_all, 27);
        sViewsWithIds.put(R.id.img_scroll_prompt, 28);
        sViewsWithIds.put(R.id.img_light, 29);
        sViewsWithIds.put(R.id.iv_beam, 30);
        sViewsWithIds.put(R.id.but_rules, 31);
        sViewsWithIds.put(R.id.parent_box_price, 32);
        sViewsWithIds.put(R.id.txt_box_price_before, 33);
        sViewsWithIds.put(R.id.txt_box_price_after, 34);
        sViewsWithIds.put(R.id.parent_winner, 35);
        sViewsWithIds.put(R.id.ll_winner, 36);
        sViewsWithIds.put(R.id.tv_winner_phone_1, 37);
        sViewsWithIds.put(R.id.tv_winner_prize_name_1, 38);
        sViewsWithIds.put(R.id.tv_winner_img_prize_1, 39);
        sViewsWithIds.put(R.id.parent_open, 40);
        sViewsWithIds.put(R.id.but_next, 41);
        sViewsWithIds.put(R.id.gl_next, 42);
        sViewsWithIds.put(R.id.gl_open, 43);
        sViewsWithIds.put(R.id.but_open, 44);
    }

    public ItemTurntableBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 45 equals the 20 tagged views plus the 25 id-only views registered above; a
        // smaller number would leave higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public ItemTurntableBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 27 comes first and slot 0, cast to EmptyLayout, fifth. A view whose type does not
        // match its cast fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ImageView) bindings[31]
            , (com.melnorel.dxui.EmptyLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.melnorel.dxbox.turntable.TurntableView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[24]
            );
        // These twenty tag clears match the tagged slots 0–19; the id-only views never carried
        // binding tags.
        emptyLayout.setTag(null);
        imgBackground.setTag(null);
        imgCover.setTag(null);
        imgPrize1.setTag(null);
        imgPrize2.setTag(null);
        imgPrize3.setTag(null);
        imgPrize4.setTag(null);
        imgPrize5.setTag(null);
        imgPrize6.setTag(null);
        imgPrize7.setTag(null);
        imgPrize8.setTag(null);
        imgPrize9.setTag(null);
        imgPrize10.setTag(null);
        imgPrize11.setTag(null);
        imgPrize12.setTag(null);
        imgPrize13.setTag(null);
        imgPrize14.setTag(null);
        imgPrize15.setTag(null);
        turntableView.setTag(null);
        txtPrice.setTag(null);
        setRootTag(root);
        // The invalidate bit makes the first executeBindings pass fill every bound view, even
        // before a box is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all bits with 0x2, which the 0x3 mask in executeBindings
                // still matches.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the box variable is accepted; other ids return false, and a non-Box object
            // fails the cast.
            if (BR.box == variableId) {
                setBox((com.melnorel.dxrepository.data.model.Box) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable com.melnorel.dxrepository.data.model.Box box) {
        this.mBox = box;
        synchronized(this) {
            // Bit 0x1 marks the box as changed; notifying and requesting a rebind lead to
            // executeBindings reading it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a Box object appear only after setBox
        // is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBox during this pass sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxPriceText = null;
        java.lang.String boxImage = null;
        // mBox is read once so every view in this pass comes from the same box.
        com.melnorel.dxrepository.data.model.Box boxValue = mBox;
        java.lang.String prize1Image = null;
        java.lang.String prize2Image = null;
        java.lang.String prize3Image = null;
        java.lang.String prize4Image = null;
        java.lang.String prize5Image = null;
        java.lang.String prize6Image = null;
        java.lang.String prize7Image = null;
        java.lang.String prize8Image = null;
        java.lang.String prize9Image = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize1 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize2 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize3 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize4 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize5 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize6 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize7 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize8 = null;
        com.melnorel.dxrepository.data.model.Box.Prize prize9 = null;
        float boxPrice = 0f;
    
        if ((dirtyFlags & 0x3L) != 0) {

                // The nine prizes, the price and the image are read only when a box exists;
                // otherwise every prize and image stays null and the price stays 0.
                if (boxValue != null) {
                    prize8 = boxValue.getPrize8();
                    prize6 = boxValue.getPrize6();
                    prize4 = boxValue.getPrize4();
                    prize2 = boxValue.getPrize2();
                    boxPrice = boxValue.getPrice();
                    prize1 = boxValue.getPrize1();
                    prize9 = boxValue.getPrize9();
                    prize7 = boxValue.getPrize7();
                    prize5 = boxValue.getPrize5();
                    prize3 = boxValue.getPrize3();
                    boxImage = boxValue.getImage();
                }

                // Each prize can be null on its own; a null prize leaves its image URL null, and
                // that null is still handed to bindUrl.
                if (prize8 != null) {
                    prize8Image = prize8.getImage();
                }
                if (prize6 != null) {
                    prize6Image = prize6.getImage();
                }
                if (prize4 != null) {
                    prize4Image = prize4.getImage();
                }
                if (prize2 != null) {
                    prize2Image = prize2.getImage();
                }

                // formatted even when there is no box (price 0)
                boxPriceText = PriceFormatter.formatPrice(boxPrice);
                if (prize1 != null) {
                    prize1Image = prize1.getImage();
                }
                if (prize9 != null) {
                    prize9Image = prize9.getImage();
                }
                if (prize7 != null) {
                    prize7Image = prize7.getImage();
                }
                if (prize5 != null) {
                    prize5Image = prize5.getImage();
                }
                if (prize3 != null) {
                    prize3Image = prize3.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same box image feeds two views: bottom-cropped as the background and plain as
            // the cover.
            BoxBindingAdapters.bindBottomCropUrl(this.imgBackground, boxImage);
            BoxBindingAdapters.bindUrl(this.imgCover, boxImage);
            // imgPrize1 through imgPrize9 receive prize1 through prize9 in order.
            BoxBindingAdapters.bindUrl(this.imgPrize1, prize1Image);
            BoxBindingAdapters.bindUrl(this.imgPrize2, prize2Image);
            BoxBindingAdapters.bindUrl(this.imgPrize3, prize3Image);
            BoxBindingAdapters.bindUrl(this.imgPrize4, prize4Image);
            BoxBindingAdapters.bindUrl(this.imgPrize5, prize5Image);
            BoxBindingAdapters.bindUrl(this.imgPrize6, prize6Image);
            BoxBindingAdapters.bindUrl(this.imgPrize7, prize7Image);
            BoxBindingAdapters.bindUrl(this.imgPrize8, prize8Image);
            BoxBindingAdapters.bindUrl(this.imgPrize9, prize9Image);
            // imgPrize10–15 reuse the images of prizes 1, 3, 2, 4, 6 and 5, so fifteen views show
            // nine distinct prizes. For example, imgPrize12 shows the same image as imgPrize2,
            // while prizes 7, 8 and 9 each appear only once.
            BoxBindingAdapters.bindUrl(this.imgPrize10, prize1Image);
            BoxBindingAdapters.bindUrl(this.imgPrize11, prize3Image);
            BoxBindingAdapters.bindUrl(this.imgPrize12, prize2Image);
            BoxBindingAdapters.bindUrl(this.imgPrize13, prize4Image);
            BoxBindingAdapters.bindUrl(this.imgPrize14, prize6Image);
            BoxBindingAdapters.bindUrl(this.imgPrize15, prize5Image);
            // The whole box is passed, possibly null, so the adapter decides what the turntable
            // shows when there is no box.
            BoxBindingAdapters.bindCylinderSides(this.turntableView, boxValue);
            // The formatted price is written on the same passes as the images, whenever the box
            // bit or the invalidate bit was set.
            TextViewBindingAdapter.setText(this.txtPrice, boxPriceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
