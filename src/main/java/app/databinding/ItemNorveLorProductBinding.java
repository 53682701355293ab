/*
 * Declares the abstract binding for layout item_user_swap_product. It holds fifteen public view
 * fields, three protected variable fields, and abstract setters for note, name and product that a
 * subclass implements. The constructor stores each view in the order it receives them, so a
 * subclass must pass its mapped views in that same order. inflate and bind resolve the layout
 * through DataBindingUtil's default component and return the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemBoxProductBinding for layout item_user_swap_product (view fields in the order the data binding compiler passes them). */
public abstract class ItemNorveLorProductBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat boxPoints;
    public final android.widget.TextView boxPointsPlus;
    public final androidx.appcompat.widget.AppCompatTextView butCheckSwap;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final androidx.appcompat.widget.AppCompatImageView imgCover;
    public final androidx.appcompat.widget.LinearLayoutCompat points;
    public final android.widget.TextView pointsPlus;
    public final android.widget.TextView titlePayAmount;
    public final android.widget.TextView txtQuantity;
    public final android.widget.TextView txtPayPoints;
    public final android.widget.TextView txtPointsHitPrice;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtName;
    public final android.view.View vLineBottom;
    public final android.view.View vLineTop;
    /**
     * Values held for a subclass's executeBindings; this class declares them but never reads them.
     */
    protected String mNote;
    protected String mName;
    protected com.melnorel.dxrepository.data.model.UserProduct.Product mProduct;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The view arguments are assigned by
     * position, so swapping two of the same type still compiles but binds the wrong view.
     */
    protected ItemNorveLorProductBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat boxPoints,
            android.widget.TextView boxPointsPlus,
            androidx.appcompat.widget.AppCompatTextView butCheckSwap,
            androidx.constraintlayout.widget.ConstraintLayout content,
            androidx.appcompat.widget.AppCompatImageView imgCover,
            androidx.appcompat.widget.LinearLayoutCompat points,
            android.widget.TextView pointsPlus,
            android.widget.TextView titlePayAmount,
            android.widget.TextView txtQuantity,
            android.widget.TextView txtPayPoints,
            android.widget.TextView txtPointsHitPrice,
            android.widget.TextView txtPrice,
            android.widget.TextView txtName,
            android.view.View vLineBottom,
            android.view.View vLineTop) {
        super(component, root, localFieldCount);
        this.boxPoints = boxPoints;
        this.boxPointsPlus = boxPointsPlus;
        this.butCheckSwap = butCheckSwap;
        this.content = content;
        this.imgCover = imgCover;
        this.points = points;
        this.pointsPlus = pointsPlus;
        this.titlePayAmount = titlePayAmount;
        this.txtQuantity = txtQuantity;
        this.txtPayPoints = txtPayPoints;
        this.txtPointsHitPrice = txtPointsHitPrice;
        this.txtPrice = txtPrice;
        this.txtName = txtName;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setNote(String mNote);
    public abstract void setName(String mName);
    public abstract void setProduct(com.melnorel.dxrepository.data.model.UserProduct.Product mProduct);

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root. With a
     * root and false, root only supplies layout params.
     */
    public static ItemNorveLorProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_user_swap_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, so the layout's root params are not resolved against
     * a parent.
     */
    public static ItemNorveLorProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from this layout, using the default component, and casts the
     * general result to this type.
     */
    public static ItemNorveLorProductBinding bind(View view) {
        return (ItemNorveLorProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_swap_product);
    }
}
