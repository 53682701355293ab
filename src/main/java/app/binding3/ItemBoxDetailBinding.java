/*
 * Fills a box detail item from one Box: the skin image goes to two views and the images of nine
 * prizes go to fifteen more. The constructor takes the views that mapBindings collected into a
 * twenty-slot array, passes them to the base class, clears their layout tags and requests a first
 * full pass. setBox stores the Box and marks it dirty. executeBindings later snapshots and clears
 * the dirty bits, reads each image with null checks, and hands every URL to BoxBindingAdapters.
 * mDirtyFlags is read and written only inside synchronized blocks.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import app.binding2.BoxBindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBoxDetailBinding extends ItemBoxDetailBindingBase {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings uses this table to place the views with ids gl_box_left and gl_box_right in
        // slots 18 and 19, which the constructor then casts to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_box_left, 18);
        sViewsWithIds.put(R.id.gl_box_right, 19);
    }

    public ItemBoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twenty slots, indices 0 to 19. Slot 0 is cast to the root
        // ConstraintLayout, slots 1 to 17 to image views, and slots 18 and 19 to the guidelines
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemBoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots 17 and 1 are cast to ImageView and slots 2
        // to 16 to CircleImageView, so a layout view of another type fails here.
        super(bindingComponent, root, 0
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[10]
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[11]
            , (CircleImageView) bindings[13]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[14]
            , (CircleImageView) bindings[16]
            , (CircleImageView) bindings[15]
            , (ConstraintLayout) bindings[0]
            );
        // mapBindings has already read the layout's tags to fill the array; these calls remove
        // them from every mapped view.
        this.imageDLeft.setTag(null);
        this.imageDRight.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView12.setTag(null);
        this.mboundView13.setTag(null);
        this.mboundView14.setTag(null);
        this.mboundView15.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // Sets mDirtyFlags to 2, so the first pass runs in full even before setBox is called and
        // binds null URLs to every view.
        invalidateAll();
    }

    /**
     * Bit 0x1 means the Box changed and bit 0x2 means invalidateAll was called. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; with no included bindings there is nothing else to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit. Nothing is lost, because
            // executeBindings treats either bit in 0x3 as a full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 3 is the only one accepted, and it is the same id setBox reports through
            // notifyPropertyChanged. The cast throws ClassCastException for a non-Box value, and
            // null clears the Box.
            if (3 == variableId) {
                setBox((Box) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.box = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now. Several setBox calls before the
        // pass lead to one rebind that reads the last Box stored.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setBox that arrives during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass sees the same Box.
        Box box = this.box;
        Box.Prize boxPrize = null;
        Box.Prize boxPrize1 = null;
        Box.Prize boxPrize2 = null;
        Box.Prize boxPrize3 = null;
        Box.Prize boxPrize4 = null;
        Box.Prize boxPrize5 = null;
        Box.Prize boxPrize6 = null;
        Box.Prize boxPrize7 = null;
        Box.Prize boxPrize8 = null;
        Box.Skin boxSkin = null;
        String boxPrizeIcon = null;
        String boxPrize1Icon = null;
        String boxPrize2Icon = null;
        String boxPrize3Icon = null;
        String boxPrize4Icon = null;
        String boxPrize5Icon = null;
        String boxPrize6Icon = null;
        String boxPrize7Icon = null;
        String boxPrize8Icon = null;
        String boxSkinImage = null;

        // Mask 0x3 covers both bits, so a changed Box and invalidateAll both rebuild every URL.
        // With a null Box, or a null prize or skin, the matching URL stays null and null is still
        // passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (box != null) {
                    // The unnumbered boxPrize local holds prize 9, and boxPrizeIcon holds its
                    // image.
                    boxPrize = box.getPrize9();
                    boxPrize7 = box.getPrize7();
                    boxPrize8 = box.getPrize8();
                    boxPrize5 = box.getPrize5();
                    boxPrize6 = box.getPrize6();
                    boxPrize3 = box.getPrize3();
                    boxPrize4 = box.getPrize4();
                    boxPrize1 = box.getPrize1();
                    boxPrize2 = box.getPrize2();
                    boxSkin = box.getSkin();
                }

                if (boxPrize != null) {
                    boxPrizeIcon = boxPrize.getImage();
                }
                if (boxPrize7 != null) {
                    boxPrize7Icon = boxPrize7.getImage();
                }
                if (boxPrize8 != null) {
                    boxPrize8Icon = boxPrize8.getImage();
                }
                if (boxPrize5 != null) {
                    boxPrize5Icon = boxPrize5.getImage();
                }
                if (boxPrize6 != null) {
                    boxPrize6Icon = boxPrize6.getImage();
                }
                if (boxPrize3 != null) {
                    boxPrize3Icon = boxPrize3.getImage();
                }
                if (boxPrize4 != null) {
                    boxPrize4Icon = boxPrize4.getImage();
                }
                if (boxPrize1 != null) {
                    boxPrize1Icon = boxPrize1.getImage();
                }
                if (boxPrize2 != null) {
                    boxPrize2Icon = boxPrize2.getImage();
                }
                if (boxSkin != null) {
                    boxSkinImage = boxSkin.getImage();
                }
        }
        // Six prize images go to two views each and three go to one. For example, prize 9 feeds
        // mboundView1 and mboundView4 and prize 1 feeds mboundView10 and mboundView6, while prizes
        // 6, 7 and 8 feed only mboundView15, mboundView2 and mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {
            // The skin image goes to both side views: bottom-cropped on the left, and through
            // plain bindUrl on the right.
            BoxBindingAdapters.bindBottomCropUrl(this.imageDLeft, boxSkinImage);
            BoxBindingAdapters.bindUrl(this.imageDRight, boxSkinImage);
            BoxBindingAdapters.bindUrl(this.mboundView1, boxPrizeIcon);
            BoxBindingAdapters.bindUrl(this.mboundView10, boxPrize1Icon);
            BoxBindingAdapters.bindUrl(this.mboundView11, boxPrize2Icon);
            BoxBindingAdapters.bindUrl(this.mboundView12, boxPrize3Icon);
            BoxBindingAdapters.bindUrl(this.mboundView13, boxPrize4Icon);
            BoxBindingAdapters.bindUrl(this.mboundView14, boxPrize5Icon);
            BoxBindingAdapters.bindUrl(this.mboundView15, boxPrize6Icon);
            BoxBindingAdapters.bindUrl(this.mboundView2, boxPrize7Icon);
            BoxBindingAdapters.bindUrl(this.mboundView3, boxPrize8Icon);
            BoxBindingAdapters.bindUrl(this.mboundView4, boxPrizeIcon);
            BoxBindingAdapters.bindUrl(this.mboundView5, boxPrize2Icon);
            BoxBindingAdapters.bindUrl(this.mboundView6, boxPrize1Icon);
            BoxBindingAdapters.bindUrl(this.mboundView7, boxPrize3Icon);
            BoxBindingAdapters.bindUrl(this.mboundView8, boxPrize5Icon);
            BoxBindingAdapters.bindUrl(this.mboundView9, boxPrize4Icon);
        }
    }
}
