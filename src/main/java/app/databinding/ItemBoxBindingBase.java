/*
 * Declares the forty-five views of the item_box_detail3 layout and the Box it shows, as public
 * final fields that a subclass fills through the protected constructor. The subclass implements
 * setBox, which this class leaves abstract, while getBox reads back the protected mBox. The static
 * inflate and bind create the binding for item_box_detail3 with the default DataBindingComponent
 * and return it under this base type. That lets callers reach every view without knowing the
 * concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemTurntableBoxBinding for layout item_box_detail3 (view fields in the order its constructor passes them). */
public abstract class ItemBoxBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and is set once, by the constructor, to exactly what the subclass
     * passed.
     */
    public final androidx.appcompat.widget.AppCompatImageView butCheckAll;
    public final androidx.appcompat.widget.AppCompatImageView butNext;
    public final androidx.appcompat.widget.AppCompatImageView imgOpen;
    public final android.widget.ImageView butRules;
    public final com.melnorel.dxui.EmptyLayout emptyLayout;
    /**
     * The four Guideline fields are ConstraintLayout guides: they position other children and draw
     * nothing themselves.
     */
    public final androidx.constraintlayout.widget.Guideline glNext;
    public final androidx.constraintlayout.widget.Guideline glOpen;
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    public final android.widget.ImageView imgBackground;
    public final android.widget.ImageView imgCover;
    public final android.widget.ImageView imgBoxTable;
    /**
     * The fifteen prize views are declared in the string order of their suffixes: 1, then 10 to
     * 15, then 2 to 9. So the second field is imgPrize10 and the eighth is imgPrize2. Code that
     * walks them by number must name each one rather than rely on declaration order.
     */
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize1;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize10;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize11;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize12;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize13;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize14;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize15;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize2;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize3;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize4;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize5;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize6;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize7;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize8;
    public final de.hdodenhof.circleimageview.CircleImageView imgPrize9;
    public final android.widget.ImageView imgLight;
    public final android.widget.ImageView imgFinger;
    public final androidx.appcompat.widget.AppCompatImageView imgBeam;
    public final android.widget.ImageView ivBgBottom;
    public final android.widget.ImageView ivBgTop;
    public final androidx.appcompat.widget.LinearLayoutCompat llWinner;
    public final androidx.constraintlayout.widget.ConstraintLayout parentBox;
    public final androidx.appcompat.widget.LinearLayoutCompat parentBoxPrice;
    public final androidx.constraintlayout.widget.ConstraintLayout parentOpen;
    public final androidx.appcompat.widget.LinearLayoutCompat danmakuLayer;
    public final com.melnorel.dxbox.turntable.TurntableView turntableView;
    public final com.makeramen.roundedimageview.RoundedImageView ivWinnerAvatar;
    public final android.widget.TextView tvWinnerName;
    public final android.widget.TextView tvWinnerTitle;
    public final android.widget.TextView txtPrice;
    /**
     * txtBoxPriceAfter is declared, and passed, before txtBoxPriceBefore; keep that order when
     * building the argument list.
     */
    public final android.widget.TextView txtBoxPriceAfter;
    public final android.widget.TextView txtBoxPriceBefore;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    public final android.view.View vTurntableLine;
    /**
     * This class never assigns mBox, so getBox returns null until a subclass stores a box.
     */
    protected com.melnorel.dxrepository.data.model.Box mBox;

    /**
     * Takes the 45 views by position, in the exact order of the field declarations, after the
     * component, root and localFieldCount meant for ViewDataBinding. Many parameters share a type,
     * among them fifteen CircleImageViews, eight ImageViews, five TextViews and four
     * AppCompatImageViews. An argument placed in the wrong slot therefore compiles and binds the
     * wrong view.
     */
    protected ItemBoxBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView butCheckAll,
            androidx.appcompat.widget.AppCompatImageView butNext,
            androidx.appcompat.widget.AppCompatImageView imgOpen,
            android.widget.ImageView butRules,
            com.melnorel.dxui.EmptyLayout emptyLayout,
            androidx.constraintlayout.widget.Guideline glNext,
            androidx.constraintlayout.widget.Guideline glOpen,
            androidx.constraintlayout.widget.Guideline guidelineLeft,
            androidx.constraintlayout.widget.Guideline guidelineRight,
            android.widget.ImageView imgBackground,
            android.widget.ImageView imgCover,
            android.widget.ImageView imgBoxTable,
            de.hdodenhof.circleimageview.CircleImageView imgPrize1,
            de.hdodenhof.circleimageview.CircleImageView imgPrize10,
            de.hdodenhof.circleimageview.CircleImageView imgPrize11,
            de.hdodenhof.circleimageview.CircleImageView imgPrize12,
            de.hdodenhof.circleimageview.CircleImageView imgPrize13,
            de.hdodenhof.circleimageview.CircleImageView imgPrize14,
            de.hdodenhof.circleimageview.CircleImageView imgPrize15,
            de.hdodenhof.circleimageview.CircleImageView imgPrize2,
            de.hdodenhof.circleimageview.CircleImageView imgPrize3,
            de.hdodenhof.circleimageview.CircleImageView imgPrize4,
            de.hdodenhof.circleimageview.CircleImageView imgPrize5,
            de.hdodenhof.circleimageview.CircleImageView imgPrize6,
            de.hdodenhof.circleimageview.CircleImageView imgPrize7,
            de.hdodenhof.circleimageview.CircleImageView imgPrize8,
            de.hdodenhof.circleimageview.CircleImageView imgPrize9,
            android.widget.ImageView imgLight,
            android.widget.ImageView imgFinger,
            androidx.appcompat.widget.AppCompatImageView imgBeam,
            android.widget.ImageView ivBgBottom,
            android.widget.ImageView ivBgTop,
            androidx.appcompat.widget.LinearLayoutCompat llWinner,
            androidx.constraintlayout.widget.ConstraintLayout parentBox,
            androidx.appcompat.widget.LinearLayoutCompat parentBoxPrice,
            androidx.constraintlayout.widget.ConstraintLayout parentOpen,
            androidx.appcompat.widget.LinearLayoutCompat danmakuLayer,
            com.melnorel.dxbox.turntable.TurntableView turntableView,
            com.makeramen.roundedimageview.RoundedImageView ivWinnerAvatar,
            android.widget.TextView tvWinnerName,
            android.widget.TextView tvWinnerTitle,
            android.widget.TextView txtPrice,
            android.widget.TextView txtBoxPriceAfter,
            android.widget.TextView txtBoxPriceBefore,
            android.view.View vTurntableLine) {
        // Must come first, as Java requires; localFieldCount sets how many observable local fields
        // ViewDataBinding tracks.
        super(component, root, localFieldCount);
        this.butCheckAll = butCheckAll;
        this.butNext = butNext;
        this.imgOpen = imgOpen;
        this.butRules = butRules;
        this.emptyLayout = emptyLayout;
        this.glNext = glNext;
        this.glOpen = glOpen;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imgBackground = imgBackground;
        this.imgCover = imgCover;
        this.imgBoxTable = imgBoxTable;
        // Prize views are assigned in the same string order as the parameters, 1 and then 10 to
        // 15, so each field receives the argument of its own name.
        this.imgPrize1 = imgPrize1;
        this.imgPrize10 = imgPrize10;
        this.imgPrize11 = imgPrize11;
        this.imgPrize12 = imgPrize12;
        this.imgPrize13 = imgPrize13;
        this.imgPrize14 = imgPrize14;
        this.imgPrize15 = imgPrize15;
        this.imgPrize2 = imgPrize2;
        this.imgPrize3 = imgPrize3;
        this.imgPrize4 = imgPrize4;
        this.imgPrize5 = imgPrize5;
        this.imgPrize6 = imgPrize6;
        this.imgPrize7 = imgPrize7;
        this.imgPrize8 = imgPrize8;
        this.imgPrize9 = imgPrize9;
        this.imgLight = imgLight;
        this.imgFinger = imgFinger;
        this.imgBeam = imgBeam;
        this.ivBgBottom = ivBgBottom;
        this.ivBgTop = ivBgTop;
        this.llWinner = llWinner;
        this.parentBox = parentBox;
        this.parentBoxPrice = parentBoxPrice;
        this.parentOpen = parentOpen;
        this.danmakuLayer = danmakuLayer;
        this.turntableView = turntableView;
        this.ivWinnerAvatar = ivWinnerAvatar;
        this.tvWinnerName = tvWinnerName;
        this.tvWinnerTitle = tvWinnerTitle;
        this.txtPrice = txtPrice;
        this.txtBoxPriceAfter = txtBoxPriceAfter;
        this.txtBoxPriceBefore = txtBoxPriceBefore;
        this.vTurntableLine = vTurntableLine;
    }

    /**
     * Left abstract: the subclass decides how a new Box reaches mBox and the views.
     */
    public abstract void setBox(com.melnorel.dxrepository.data.model.Box mBox);

    /**
     * Returns the field itself, which is null until a box is stored.
     */
    public com.melnorel.dxrepository.data.model.Box getBox() {
        return mBox;
    }

    /**
     * Inflates item_box_detail3 under the given parent, which provides the root's layout params;
     * with attachToRoot true, the view is also added to it.
     */
    public static ItemBoxBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_box_detail3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_box_detail3; the cast assumes that layout's binding
     * extends this class.
     */
    public static ItemBoxBindingBase bind(View view) {
        return (ItemBoxBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box_detail3);
    }
}
