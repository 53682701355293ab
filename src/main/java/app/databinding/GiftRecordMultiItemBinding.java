/*
 * Declares the views of the multi-product gift record row and the record and quantity it shows.
 * The views are a detail button, four product images, four quantity texts, a creation-time text
 * and two line views. A subclass supplies every view through the protected constructor and
 * implements setRecord and setQuantity. The static factories create the binding for
 * item_gift_record_multi with the default DataBindingComponent and return it under this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of GiftRecordItemBinding2 for layout item_gift_record_multi (view fields in the order the data binding compiler passes them). */
public abstract class GiftRecordMultiItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton butCheckDetail;
    public final android.widget.ImageView imageFirstProduct;
    public final android.widget.ImageView imageSecondProduct;
    public final android.widget.ImageView imageThirdProduct;
    public final android.widget.ImageView imageFourthProduct;
    public final android.widget.TextView txtQuantity2;
    public final android.widget.TextView txtQuantity3;
    public final android.widget.TextView txtQuantity4;
    public final android.widget.TextView textQuantity;
    public final android.widget.TextView textCreateTime;
    public final android.view.View vLineBottom;
    public final android.view.View vLineTop;
    /**
     * mRecord and mQuantity are left to the subclass setters; this class never writes them, so
     * both stay null until set.
     */
    protected com.melnorel.dxrepository.data.model.GiftRecord mRecord;
    /**
     * A boxed Integer, so the quantity can be null.
     */
    protected Integer mQuantity;

    /**
     * Twelve views are passed by position. The four ImageViews, the five TextViews and the two
     * plain Views share types, so swapped arguments compile and bind the wrong view. Note that
     * vLineBottom comes before vLineTop.
     */
    protected GiftRecordMultiItemBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatButton butCheckDetail,
            android.widget.ImageView imageFirstProduct,
            android.widget.ImageView imageSecondProduct,
            android.widget.ImageView imageThirdProduct,
            android.widget.ImageView imageFourthProduct,
            android.widget.TextView txtQuantity2,
            android.widget.TextView txtQuantity3,
            android.widget.TextView txtQuantity4,
            android.widget.TextView textQuantity,
            android.widget.TextView textCreateTime,
            android.view.View vLineBottom,
            android.view.View vLineTop) {
        super(component, root, localFieldCount);
        this.butCheckDetail = butCheckDetail;
        this.imageFirstProduct = imageFirstProduct;
        this.imageSecondProduct = imageSecondProduct;
        this.imageThirdProduct = imageThirdProduct;
        this.imageFourthProduct = imageFourthProduct;
        this.txtQuantity2 = txtQuantity2;
        this.txtQuantity3 = txtQuantity3;
        this.txtQuantity4 = txtQuantity4;
        this.textQuantity = textQuantity;
        this.textCreateTime = textCreateTime;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    public abstract void setRecord(com.melnorel.dxrepository.data.model.GiftRecord mRecord);
    public abstract void setQuantity(Integer mQuantity);

    public static GiftRecordMultiItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_gift_record_multi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row gets no layout params until a container adds it.
     */
    public static GiftRecordMultiItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding made for item_gift_record_multi to this base type.
     */
    public static GiftRecordMultiItemBinding bind(View view) {
        return (GiftRecordMultiItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_record_multi);
    }
}
