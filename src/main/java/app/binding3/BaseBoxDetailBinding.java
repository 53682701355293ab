/*
 * Gives code a typed handle on the item_recommend_box card: a skin image, five prize thumbnails, a
 * product total, the sold quantity, a price with its own symbol view, and the name. inflate and
 * bind cast whatever DataBindingUtil returns for that layout, so the registered binding must
 * extend this class. setBox is abstract, so how a Box reaches these views is decided by the
 * implementing class.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of BoxDetailBinding2 for layout item_recommend_box (view fields in the order the data binding compiler passes them). */
public abstract class BaseBoxDetailBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgSkin;
    /**
     * Five RoundedImageView slots from first to fifth. The base keeps no list of them, so code
     * that fills them by index has to name each field.
     */
    public final com.makeramen.roundedimageview.RoundedImageView imgFirstPrize;
    public final com.makeramen.roundedimageview.RoundedImageView imgSecondPrize;
    public final com.makeramen.roundedimageview.RoundedImageView imgThirdPrize;
    public final com.makeramen.roundedimageview.RoundedImageView imgFourthPrize;
    public final com.makeramen.roundedimageview.RoundedImageView imgFifthPrize;
    public final androidx.appcompat.widget.AppCompatTextView txtProductTotal;
    public final android.widget.TextView txtSoldQuantity;
    /**
     * The price and its symbol are separate views, so setting one leaves the other unchanged.
     */
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtPriceSymbol;
    public final android.widget.TextView txtName;
    /**
     * The bound box starts null, and this base never assigns it.
     */
    protected com.melnorel.dxrepository.data.model.Box box;

    /**
     * Eleven views in fixed order. The five prize slots share a type, and so do the three plain
     * TextViews, so arguments passed out of order compile and show prizes or text in the wrong
     * place.
     */
    protected BaseBoxDetailBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imgSkin,
            com.makeramen.roundedimageview.RoundedImageView imgFirstPrize,
            com.makeramen.roundedimageview.RoundedImageView imgSecondPrize,
            com.makeramen.roundedimageview.RoundedImageView imgThirdPrize,
            com.makeramen.roundedimageview.RoundedImageView imgFourthPrize,
            com.makeramen.roundedimageview.RoundedImageView imgFifthPrize,
            androidx.appcompat.widget.AppCompatTextView txtProductTotal,
            android.widget.TextView txtSoldQuantity,
            android.widget.TextView txtPrice,
            android.widget.TextView txtPriceSymbol,
            android.widget.TextView txtName) {
        super(component, root, localFieldCount);
        this.imgSkin = imgSkin;
        this.imgFirstPrize = imgFirstPrize;
        this.imgSecondPrize = imgSecondPrize;
        this.imgThirdPrize = imgThirdPrize;
        this.imgFourthPrize = imgFourthPrize;
        this.imgFifthPrize = imgFifthPrize;
        this.txtProductTotal = txtProductTotal;
        this.txtSoldQuantity = txtSoldQuantity;
        this.txtPrice = txtPrice;
        this.txtPriceSymbol = txtPriceSymbol;
        this.txtName = txtName;
    }

    public abstract void setBox(com.melnorel.dxrepository.data.model.Box box);

    /**
     * Goes through inflateInternal with the default component, so any component-supplied binding
     * adapters apply to this card too.
     */
    public static BaseBoxDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_recommend_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unparented inflate for list rows; the root gets its layout params from whatever parent later
     * adds it.
     */
    public static BaseBoxDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must already carry item_recommend_box's bindings; the returned binding is cast to
     * this base.
     */
    public static BaseBoxDetailBinding bind(View view) {
        return (BaseBoxDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_box);
    }
}
