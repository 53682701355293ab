/*
 * Connects one Box to a box detail layout of 35 view slots. The constructor maps the layout's
 * views into those slots, passes them to the ItemBoxStyle3Binding superclass, clears the tags of
 * the views it binds and schedules a first bind. setBox, or setVariable with BR.box, stores the
 * box and marks it dirty. executeBindings later reads the box once and writes its box image, its
 * nine prize images and a price line into the views. The setters, invalidateAll and
 * executeBindings share mDirtyFlags, and every read or write of it happens under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.BR;
import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public class BoxDetailBindingImpl extends ItemBoxStyle3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each static view id is mapped to its slot in the bindings array that the second
        // constructor receives. The ids cover only slots 19 to 34, views that executeBindings
        // never writes. Slots 0 to 18 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 19);
        sViewsWithIds.put(R.id.guideline_right, 20);
        sViewsWithIds.put(R.id.bg_product_bottom, 21);
        sViewsWithIds.put(R.id.bg_product_top, 22);
        sViewsWithIds.put(R.id.v_price_line, 23);
        sViewsWithIds.put(R.id.img_box_table, 24);
        sViewsWithIds.put(R.id.v_box_line, 25);
        sViewsWithIds.put(R.id.rv_product, 26);
        sViewsWithIds.put(R.id.but_show_box, 27);
        sViewsWithIds.put(R.id.img_slide_prompt, 28);
        sViewsWithIds.put(R.id.rv_winners, 29);
        sViewsWithIds.put(R.id.parent_box, 30);
        sViewsWithIds.put(R.id.img_box_light, 31);
        sViewsWithIds.put(R.id.parent_bottom, 32);
        sViewsWithIds.put(R.id.but_next, 33);
        sViewsWithIds.put(R.id.but_open, 34);
    }

    public BoxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 35-element array, one slot for each index from 0 to 34 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public BoxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in that
        // constructor's parameter order. The 0 is the local field count: no observed fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (pl.droidsonroids.gif.GifImageView) bindings[34]
            , (android.widget.ImageButton) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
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
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            );
        // The tag is cleared on every view from slots 0 to 18 before setRootTag links the root to
        // this binding.
        this.ivBoxIcon1.setTag(null);
        this.ivBoxIcon2.setTag(null);
        this.civAvatar1.setTag(null);
        this.civAvatar2.setTag(null);
        this.civAvatar3.setTag(null);
        this.civAvatar4.setTag(null);
        this.civAvatar5.setTag(null);
        this.civAvatar6.setTag(null);
        this.civAvatar7.setTag(null);
        this.civAvatar8.setTag(null);
        this.civAvatar9.setTag(null);
        this.civAvatar10.setTag(null);
        this.civAvatar11.setTag(null);
        this.civAvatar12.setTag(null);
        this.civAvatar13.setTag(null);
        this.civAvatar14.setTag(null);
        this.civAvatar15.setTag(null);
        this.layoutInfo.setTag(null);
        this.tvBoxName.setTag(null);
        setRootTag(root);
        // This marks the whole binding dirty, so the first executeBindings fills every view even
        // if setBox is never called. With no box, it binds null images and a price line built from
        // a price of 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings still has work to do: 0x1 comes from setBox and 0x2
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in. executeBindings tests the mask 0x3,
                // so this bit alone is enough to recompute and rebind every view.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.box is accepted, and any other id returns false. A value that is not a Box fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.box == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        // The box is stored before bit 0x1 is set, so the executeBindings that requestRebind
        // schedules reads the new box. notifyPropertyChanged reports the change under the BR.box
        // id.
        this.mBox = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are read and cleared in one locked step. A setter that runs during this
        // bind sets fresh bits and leads to another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBox is read once, and every value below comes from this snapshot. Each value stays
        // null, or 0 for the price, when the box or the matching prize is null.
        Box box = this.mBox;
        String boxBoxImage = null;
        float boxDecomposePrice = 0;
        String boxAPrizeImage = null;
        Box.Prize boxA = null;
        String boxBPrizeImage = null;
        Box.Prize boxB = null;
        String boxCPrizeImage = null;
        Box.Prize boxC = null;
        String boxDPrizeImage = null;
        Box.Prize boxD = null;
        String boxDecomposePriceString = null;
        String boxEPrizeImage = null;
        Box.Prize boxE = null;
        String boxFPrizeImage = null;
        Box.Prize boxF = null;
        String boxGPrizeImage = null;
        Box.Prize boxG = null;
        String boxHPrizeImage = null;
        Box.Prize boxH = null;
        String boxIPrizeImage = null;
        Box.Prize boxI = null;
        String boxNameBoxAPricePricestring = null;

        // The mask 0x3 covers both a new box (0x1) and invalidateAll (0x2), so either bit
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (box != null) {
                    boxBoxImage = box.getBoxImage();
                    boxA = box.getPrize1();
                    boxB = box.getPrize2();
                    boxC = box.getPrize3();
                    boxD = box.getPrize4();
                    boxDecomposePrice = box.getDecomposePrice();
                    boxE = box.getPrize5();
                    boxF = box.getPrize6();
                    boxG = box.getPrize7();
                    boxH = box.getPrize8();
                    boxI = box.getPrize9();
                }


                if (boxA != null) {
                    boxAPrizeImage = boxA.getImage();
                }


                if (boxB != null) {
                    boxBPrizeImage = boxB.getImage();
                }


                if (boxC != null) {
                    boxCPrizeImage = boxC.getImage();
                }


                if (boxD != null) {
                    boxDPrizeImage = boxD.getImage();
                }


                // This runs even when the box is null, and then it formats a decompose price of 0.
                boxDecomposePriceString = PriceFormatter.formatPrice(boxDecomposePrice);


                if (boxE != null) {
                    boxEPrizeImage = boxE.getImage();
                }


                if (boxF != null) {
                    boxFPrizeImage = boxF.getImage();
                }


                if (boxG != null) {
                    boxGPrizeImage = boxG.getImage();
                }


                if (boxH != null) {
                    boxHPrizeImage = boxH.getImage();
                }


                if (boxI != null) {
                    boxIPrizeImage = boxI.getImage();
                }

            // The formatted decompose price is inserted into the box_detail_price resource string,
            // read through tvBoxName's resources. The result becomes tvBoxName's text further
            // down.
            boxNameBoxAPricePricestring = tvBoxName.getResources().getString(R.string.box_detail_price, boxDecomposePriceString);
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // The same box image goes to two views through different adapters: bindBottomCropUrl
            // for the first and bindUrl for the second.
            BoxBindingAdapters.bindBottomCropUrl(this.ivBoxIcon1, boxBoxImage);
            BoxBindingAdapters.bindUrl(this.ivBoxIcon2, boxBoxImage);
            // The fifteen avatars take the prize images in a fixed order: E, D, I, C, H, B, G, A,
            // F, then E, I, D, C, B, H. So prizes 5, 4, 9, 3, 8 and 2 each appear twice, while
            // prizes 1, 7 and 6 appear once. A null image is passed through to bindUrl unchanged.
            BoxBindingAdapters.bindUrl(this.civAvatar1, boxEPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar2, boxDPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar3, boxIPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar4, boxCPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar5, boxHPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar6, boxBPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar7, boxGPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar8, boxAPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar9, boxFPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar10, boxEPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar11, boxIPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar12, boxDPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar13, boxCPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar14, boxBPrizeImage);
            BoxBindingAdapters.bindUrl(this.civAvatar15, boxHPrizeImage);

            TextViewBindingAdapter.setText(this.tvBoxName, boxNameBoxAPricePricestring);
        }
    }
}
