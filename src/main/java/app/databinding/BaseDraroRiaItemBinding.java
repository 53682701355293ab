/*
 * Gives typed access to the views of item_user_fast_resell_order and to its three layout
 * variables: note, title and a DraroRiaProduct. A concrete subclass implements the setters.
 * Callers get an instance through inflate or bind, which use ViewDataBinding's helpers with the
 * default component from DataBindingUtil and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of DraroRiaItemBinding for layout item_user_fast_resell_order (view fields in the order the data binding compiler passes them). */
public abstract class BaseDraroRiaItemBinding extends ViewDataBinding {
    /**
     * Each view field is public and final and is handed in once by the constructor, so callers
     * reach the row's views directly instead of searching by id.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat boxPoints;
    public final androidx.appcompat.widget.LinearLayoutCompat boxPointsIncome;
    public final android.widget.TextView boxPointsIncomePlus;
    public final android.widget.TextView boxPointsPlus;
    public final androidx.appcompat.widget.AppCompatTextView butCheckDetail;
    public final com.makeramen.roundedimageview.RoundedImageView ivProduct;
    public final androidx.appcompat.widget.LinearLayoutCompat points;
    public final androidx.appcompat.widget.LinearLayoutCompat pointsIncome;
    public final android.widget.TextView pointsPlus;
    public final android.widget.TextView titlePayAmount;
    public final android.widget.TextView titleQuantity;
    public final androidx.appcompat.widget.AppCompatTextView titleResellIncome;
    public final android.widget.TextView tvPoints;
    public final android.widget.TextView tvPointsText;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvSpecShow;
    public final android.view.View vLineBottom;
    public final android.view.View vLineTop;
    /**
     * These layout variables are protected and never assigned in this class; they are left to the
     * subclass that implements the setters below.
     */
    protected String note;
    protected String title;
    protected com.melnorel.dxrepository.data.model.DraroRiaProduct product;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields it keeps
     * listeners for. The view arguments must arrive in the same order as the fields they fill:
     * several share a type, so a swap would still compile.
     */
    protected BaseDraroRiaItemBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat boxPoints,
            androidx.appcompat.widget.LinearLayoutCompat boxPointsIncome,
            android.widget.TextView boxPointsIncomePlus,
            android.widget.TextView boxPointsPlus,
            androidx.appcompat.widget.AppCompatTextView butCheckDetail,
            com.makeramen.roundedimageview.RoundedImageView ivProduct,
            androidx.appcompat.widget.LinearLayoutCompat points,
            androidx.appcompat.widget.LinearLayoutCompat pointsIncome,
            android.widget.TextView pointsPlus,
            android.widget.TextView titlePayAmount,
            android.widget.TextView titleQuantity,
            androidx.appcompat.widget.AppCompatTextView titleResellIncome,
            android.widget.TextView tvPoints,
            android.widget.TextView tvPointsText,
            android.widget.TextView tvCount,
            android.widget.TextView tvSpec,
            android.widget.TextView tvSpecShow,
            android.view.View vLineBottom,
            android.view.View vLineTop) {
        super(component, root, localFieldCount);
        this.boxPoints = boxPoints;
        this.boxPointsIncome = boxPointsIncome;
        this.boxPointsIncomePlus = boxPointsIncomePlus;
        this.boxPointsPlus = boxPointsPlus;
        this.butCheckDetail = butCheckDetail;
        this.ivProduct = ivProduct;
        this.points = points;
        this.pointsIncome = pointsIncome;
        this.pointsPlus = pointsPlus;
        this.titlePayAmount = titlePayAmount;
        this.titleQuantity = titleQuantity;
        this.titleResellIncome = titleResellIncome;
        this.tvPoints = tvPoints;
        this.tvPointsText = tvPointsText;
        this.tvCount = tvCount;
        this.tvSpec = tvSpec;
        this.tvSpecShow = tvSpecShow;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    /**
     * These setters are abstract, so the concrete subclass decides what each one does to the
     * views.
     */
    public abstract void setNote(String note);
    public abstract void setTitle(String title);
    public abstract void setProduct(com.melnorel.dxrepository.data.model.DraroRiaProduct product);

    /**
     * When root is given it supplies layout params, and attachToRoot decides whether the row is
     * added to it. The binding is made for item_user_fast_resell_order through the default
     * component.
     */
    public static BaseDraroRiaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_user_fast_resell_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate with no parent and no attach, so the row's root gets no layout params from a
     * parent.
     */
    public static BaseDraroRiaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from item_user_fast_resell_order; the cast assumes the binding
     * made for that layout extends this class.
     */
    public static BaseDraroRiaItemBinding bind(View view) {
        return (BaseDraroRiaItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_fast_resell_order);
    }
}
