/*
 * Gives typed access to the thirteen views of item_unboxing_record and to its one variable, an
 * UnboxingRecord. A concrete subclass implements setUnboxingRecord. inflate and bind create that
 * subclass through ViewDataBinding's helpers with DataBindingUtil's default component, and the
 * result is cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of UnboxingRecordBinding for layout item_unboxing_record (view fields in the order the data binding compiler passes them). */
public abstract class BaseUnboxingRecordBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton butCheckDetail;
    public final android.widget.ImageView imgMask;
    public final com.makeramen.roundedimageview.RoundedImageView imgBoxCover;
    /**
     * Four numbered image fields of one type; only the order of the constructor arguments maps
     * each one to its view.
     */
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct1;
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct2;
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct3;
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct4;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtTime;
    public final android.widget.TextView txtProductQuantity;
    public final android.widget.TextView txtQuantity;
    public final android.widget.TextView txtOpenedBy;
    public final android.view.View vLine;
    /**
     * Protected and never assigned here; it is kept for the subclass that implements the setter.
     */
    protected com.melnorel.dxrepository.data.model.UnboxingRecord unboxingRecord;

    /**
     * Each view is assigned once. The five TextViews share a type, and so do the four product
     * images, so swapped arguments would compile but bind the wrong views. localFieldCount goes on
     * to ViewDataBinding.
     */
    protected BaseUnboxingRecordBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatButton butCheckDetail,
            android.widget.ImageView imgMask,
            com.makeramen.roundedimageview.RoundedImageView imgBoxCover,
            com.makeramen.roundedimageview.RoundedImageView imgProduct1,
            com.makeramen.roundedimageview.RoundedImageView imgProduct2,
            com.makeramen.roundedimageview.RoundedImageView imgProduct3,
            com.makeramen.roundedimageview.RoundedImageView imgProduct4,
            android.widget.TextView txtPrice,
            android.widget.TextView txtTime,
            android.widget.TextView txtProductQuantity,
            android.widget.TextView txtQuantity,
            android.widget.TextView txtOpenedBy,
            android.view.View vLine) {
        super(component, root, localFieldCount);
        this.butCheckDetail = butCheckDetail;
        this.imgMask = imgMask;
        this.imgBoxCover = imgBoxCover;
        this.imgProduct1 = imgProduct1;
        this.imgProduct2 = imgProduct2;
        this.imgProduct3 = imgProduct3;
        this.imgProduct4 = imgProduct4;
        this.txtPrice = txtPrice;
        this.txtTime = txtTime;
        this.txtProductQuantity = txtProductQuantity;
        this.txtQuantity = txtQuantity;
        this.txtOpenedBy = txtOpenedBy;
        this.vLine = vLine;
    }

    public abstract void setUnboxingRecord(com.melnorel.dxrepository.data.model.UnboxingRecord unboxingRecord);

    /**
     * root lends layout params, and the row is added to it only when attachToRoot is true.
     */
    public static BaseUnboxingRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_unboxing_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut with no parent and no attach, so no parent layout params are applied.
     */
    public static BaseUnboxingRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must already hold item_unboxing_record's hierarchy; the returned binding is cast to
     * this class.
     */
    public static BaseUnboxingRecordBinding bind(View view) {
        return (BaseUnboxingRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_unboxing_record);
    }
}
