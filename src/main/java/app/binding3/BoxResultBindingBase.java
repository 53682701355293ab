/*
 * Gives code a typed handle on fragment_box_result: five buttons, a GIF background, a video
 * player, a single-product group, ten numbered product slots and a lucky-value text. inflate and
 * bind get the binding that DataBindingUtil has for the layout and cast it here, so the registered
 * binding must extend this class. Every view field is final and set once by the constructor. The
 * ten product variables are only declared here, and their setters are abstract, left to the
 * implementing class.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of BoxResultBinding for layout fragment_box_result (view fields in the order its constructor passes them). */
public abstract class BoxResultBindingBase extends ViewDataBinding {
    /**
     * butShare is an AppCompatImageButton while the other four are AppCompatButtons, so code that
     * sets text on the buttons cannot treat all five alike.
     */
    public final androidx.appcompat.widget.AppCompatButton butOk;
    public final androidx.appcompat.widget.AppCompatButton butOpen;
    public final androidx.appcompat.widget.AppCompatButton butOpenAll;
    public final androidx.appcompat.widget.AppCompatImageButton butShare;
    public final androidx.appcompat.widget.AppCompatButton butSwap;
    /**
     * GifImageView from android-gif-drawable plays animated GIFs itself, which a plain ImageView
     * does not.
     */
    public final pl.droidsonroids.gif.GifImageView gifBg;
    /**
     * Ten badge views, one per product slot, declared in string order, so productBadge10 comes
     * right after productBadge1 rather than after productBadge9.
     */
    public final android.widget.ImageView productBadge1;
    public final android.widget.ImageView productBadge10;
    public final android.widget.ImageView productBadge2;
    public final android.widget.ImageView productBadge3;
    public final android.widget.ImageView productBadge4;
    public final android.widget.ImageView productBadge5;
    public final android.widget.ImageView productBadge6;
    public final android.widget.ImageView productBadge7;
    public final android.widget.ImageView productBadge8;
    public final android.widget.ImageView productBadge9;
    /**
     * Ten icon views numbered like the badges. A slot's badge, icon, name, price and parent belong
     * together only by their shared number; nothing in this class links them.
     */
    public final android.widget.ImageView productIcon1;
    public final android.widget.ImageView productIcon10;
    public final android.widget.ImageView productIcon2;
    public final android.widget.ImageView productIcon3;
    public final android.widget.ImageView productIcon4;
    public final android.widget.ImageView productIcon5;
    public final android.widget.ImageView productIcon6;
    public final android.widget.ImageView productIcon7;
    public final android.widget.ImageView productIcon8;
    public final android.widget.ImageView productIcon9;
    /**
     * The single-product views: badge, icon, image, name and price. Unlike the numbered slots,
     * they have no product variable in this base.
     */
    public final android.widget.ImageView singleBadge;
    public final android.widget.ImageView singleIcon;
    public final android.widget.ImageView singleImage;
    /**
     * imgTitle sits between the single-product views and the containers in the constructor's
     * order, not in name order, so its position must be kept when the argument list changes.
     */
    public final android.widget.ImageView imgTitle;
    /**
     * parentActions is the container that holds the action area, separate from both product
     * groups.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentActions;
    /**
     * parentMultiProduct is a NestedScrollView, the only scrolling container among these fields.
     */
    public final androidx.core.widget.NestedScrollView parentMultiProduct;
    /**
     * One ConstraintLayout per product slot, again in string order: parentProduct10 is the second
     * of the ten.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct1;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct10;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct2;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct3;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct4;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct5;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct6;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct7;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct8;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct9;
    /**
     * The container for the single-product views, kept apart from the ten numbered containers.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentSingleProduct;
    /**
     * ExoPlayer's PlayerView shows nothing until a Player is attached with setPlayer, and this
     * base attaches none.
     */
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    /**
     * The only TextView outside the product groups.
     */
    public final android.widget.TextView txtLuckyValue;
    /**
     * Ten name views in string order, like the badges and icons, so productName10 follows
     * productName1.
     */
    public final android.widget.TextView productName1;
    public final android.widget.TextView productName10;
    public final android.widget.TextView productName2;
    public final android.widget.TextView productName3;
    public final android.widget.TextView productName4;
    public final android.widget.TextView productName5;
    public final android.widget.TextView productName6;
    public final android.widget.TextView productName7;
    public final android.widget.TextView productName8;
    public final android.widget.TextView productName9;
    /**
     * Ten price views in the same string order; productPriceN goes with productNameN only by
     * number.
     */
    public final android.widget.TextView productPrice1;
    public final android.widget.TextView productPrice10;
    public final android.widget.TextView productPrice2;
    public final android.widget.TextView productPrice3;
    public final android.widget.TextView productPrice4;
    public final android.widget.TextView productPrice5;
    public final android.widget.TextView productPrice6;
    public final android.widget.TextView productPrice7;
    public final android.widget.TextView productPrice8;
    public final android.widget.TextView productPrice9;
    /**
     * Name and price for the single-product views, the last two arguments of the constructor.
     */
    public final android.widget.TextView singleName;
    public final android.widget.TextView singlePrice;
    /**
     * Variables for slots 1 to 10. They start null, and this base never assigns them.
     */
    protected com.melnorel.dxrepository.data.model.BoxProduct product1;
    protected com.melnorel.dxrepository.data.model.BoxProduct product2;
    protected com.melnorel.dxrepository.data.model.BoxProduct product3;
    protected com.melnorel.dxrepository.data.model.BoxProduct product4;
    protected com.melnorel.dxrepository.data.model.BoxProduct product5;
    protected com.melnorel.dxrepository.data.model.BoxProduct product6;
    protected com.melnorel.dxrepository.data.model.BoxProduct product7;
    protected com.melnorel.dxrepository.data.model.BoxProduct product8;
    protected com.melnorel.dxrepository.data.model.BoxProduct product9;
    protected com.melnorel.dxrepository.data.model.BoxProduct product10;

    /**
     * Sixty-seven views arrive by position after localFieldCount, and long runs share a type: 24
     * ImageViews in a row, from productBadge1 to imgTitle, and 23 TextViews in a row, from
     * txtLuckyValue to singlePrice. A shifted argument therefore compiles and silently puts, for
     * example, the view meant for productIcon2 into productIcon10.
     */
    protected BoxResultBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatButton butOk,
            androidx.appcompat.widget.AppCompatButton butOpen,
            androidx.appcompat.widget.AppCompatButton butOpenAll,
            androidx.appcompat.widget.AppCompatImageButton butShare,
            androidx.appcompat.widget.AppCompatButton butSwap,
            pl.droidsonroids.gif.GifImageView gifBg,
            android.widget.ImageView productBadge1,
            android.widget.ImageView productBadge10,
            android.widget.ImageView productBadge2,
            android.widget.ImageView productBadge3,
            android.widget.ImageView productBadge4,
            android.widget.ImageView productBadge5,
            android.widget.ImageView productBadge6,
            android.widget.ImageView productBadge7,
            android.widget.ImageView productBadge8,
            android.widget.ImageView productBadge9,
            android.widget.ImageView productIcon1,
            android.widget.ImageView productIcon10,
            android.widget.ImageView productIcon2,
            android.widget.ImageView productIcon3,
            android.widget.ImageView productIcon4,
            android.widget.ImageView productIcon5,
            android.widget.ImageView productIcon6,
            android.widget.ImageView productIcon7,
            android.widget.ImageView productIcon8,
            android.widget.ImageView productIcon9,
            android.widget.ImageView singleBadge,
            android.widget.ImageView singleIcon,
            android.widget.ImageView singleImage,
            android.widget.ImageView imgTitle,
            androidx.constraintlayout.widget.ConstraintLayout parentActions,
            androidx.core.widget.NestedScrollView parentMultiProduct,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct1,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct10,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct2,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct3,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct4,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct5,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct6,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct7,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct8,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct9,
            androidx.constraintlayout.widget.ConstraintLayout parentSingleProduct,
            com.google.android.exoplayer2.ui.PlayerView playerView,
            android.widget.TextView txtLuckyValue,
            android.widget.TextView productName1,
            android.widget.TextView productName10,
            android.widget.TextView productName2,
            android.widget.TextView productName3,
            android.widget.TextView productName4,
            android.widget.TextView productName5,
            android.widget.TextView productName6,
            android.widget.TextView productName7,
            android.widget.TextView productName8,
            android.widget.TextView productName9,
            android.widget.TextView productPrice1,
            android.widget.TextView productPrice10,
            android.widget.TextView productPrice2,
            android.widget.TextView productPrice3,
            android.widget.TextView productPrice4,
            android.widget.TextView productPrice5,
            android.widget.TextView productPrice6,
            android.widget.TextView productPrice7,
            android.widget.TextView productPrice8,
            android.widget.TextView productPrice9,
            android.widget.TextView singleName,
            android.widget.TextView singlePrice) {
        // localFieldCount sets the size of ViewDataBinding's table of observed fields before any
        // view field is assigned.
        super(component, root, localFieldCount);
        this.butOk = butOk;
        this.butOpen = butOpen;
        this.butOpenAll = butOpenAll;
        this.butShare = butShare;
        this.butSwap = butSwap;
        this.gifBg = gifBg;
        this.productBadge1 = productBadge1;
        this.productBadge10 = productBadge10;
        this.productBadge2 = productBadge2;
        this.productBadge3 = productBadge3;
        this.productBadge4 = productBadge4;
        this.productBadge5 = productBadge5;
        this.productBadge6 = productBadge6;
        this.productBadge7 = productBadge7;
        this.productBadge8 = productBadge8;
        this.productBadge9 = productBadge9;
        this.productIcon1 = productIcon1;
        this.productIcon10 = productIcon10;
        this.productIcon2 = productIcon2;
        this.productIcon3 = productIcon3;
        this.productIcon4 = productIcon4;
        this.productIcon5 = productIcon5;
        this.productIcon6 = productIcon6;
        this.productIcon7 = productIcon7;
        this.productIcon8 = productIcon8;
        this.productIcon9 = productIcon9;
        this.singleBadge = singleBadge;
        this.singleIcon = singleIcon;
        this.singleImage = singleImage;
        this.imgTitle = imgTitle;
        this.parentActions = parentActions;
        this.parentMultiProduct = parentMultiProduct;
        this.parentProduct1 = parentProduct1;
        this.parentProduct10 = parentProduct10;
        this.parentProduct2 = parentProduct2;
        this.parentProduct3 = parentProduct3;
        this.parentProduct4 = parentProduct4;
        this.parentProduct5 = parentProduct5;
        this.parentProduct6 = parentProduct6;
        this.parentProduct7 = parentProduct7;
        this.parentProduct8 = parentProduct8;
        this.parentProduct9 = parentProduct9;
        this.parentSingleProduct = parentSingleProduct;
        this.playerView = playerView;
        this.txtLuckyValue = txtLuckyValue;
        this.productName1 = productName1;
        this.productName10 = productName10;
        this.productName2 = productName2;
        this.productName3 = productName3;
        this.productName4 = productName4;
        this.productName5 = productName5;
        this.productName6 = productName6;
        this.productName7 = productName7;
        this.productName8 = productName8;
        this.productName9 = productName9;
        this.productPrice1 = productPrice1;
        this.productPrice10 = productPrice10;
        this.productPrice2 = productPrice2;
        this.productPrice3 = productPrice3;
        this.productPrice4 = productPrice4;
        this.productPrice5 = productPrice5;
        this.productPrice6 = productPrice6;
        this.productPrice7 = productPrice7;
        this.productPrice8 = productPrice8;
        this.productPrice9 = productPrice9;
        this.singleName = singleName;
        this.singlePrice = singlePrice;
    }

    /**
     * The slot setters are abstract, so what storing a product does to slot 1's views is decided
     * by the implementing class.
     */
    public abstract void setProduct1(com.melnorel.dxrepository.data.model.BoxProduct product1);

    public abstract void setProduct2(com.melnorel.dxrepository.data.model.BoxProduct product2);

    public abstract void setProduct3(com.melnorel.dxrepository.data.model.BoxProduct product3);

    public abstract void setProduct4(com.melnorel.dxrepository.data.model.BoxProduct product4);

    public abstract void setProduct5(com.melnorel.dxrepository.data.model.BoxProduct product5);

    /**
     * Each slot has its own setter; filling six slots takes setProduct1 through setProduct6, one
     * call each.
     */
    public abstract void setProduct6(com.melnorel.dxrepository.data.model.BoxProduct product6);

    public abstract void setProduct7(com.melnorel.dxrepository.data.model.BoxProduct product7);

    public abstract void setProduct8(com.melnorel.dxrepository.data.model.BoxProduct product8);

    public abstract void setProduct9(com.melnorel.dxrepository.data.model.BoxProduct product9);

    /**
     * There is no setter that takes a list, and the base keeps no count of how many slots are in
     * use.
     */
    public abstract void setProduct10(com.melnorel.dxrepository.data.model.BoxProduct product10);

    /**
     * The cast to this base is implicit in inflateInternal's generic return, so a registered
     * binding of another type fails here at runtime.
     */
    public static BoxResultBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_box_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_box_result; the explicit cast fails for any binding that
     * does not extend this base.
     */
    public static BoxResultBindingBase bind(View view) {
        return (BoxResultBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_box_result);
    }
}
