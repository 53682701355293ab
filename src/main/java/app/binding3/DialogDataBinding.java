/*
 * Abstract data-binding base for layout dialog_box_pay_data. The constructor receives twenty views
 * from a subclass and stores each in a public final field, so callers reach the buttons, checkbox,
 * texts, rule list and plain views directly. The Box to show goes through setBox, which a subclass
 * implements. inflate builds the dialog view from the layout and bind attaches to one already
 * inflated, both through the default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of PayDialogBinding for layout dialog_box_pay_data (view fields in the order its constructor passes them). */
public abstract class DialogDataBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton butDismiss;
    public final androidx.appcompat.widget.AppCompatButton butPay;
    /**
     * Despite its prefix this field is a plain TextView, not a button.
     */
    public final android.widget.TextView butPayAgreement;
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxAgree;
    public final android.widget.ImageView imgAgreePrompt;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView promptPayAgreement;
    /**
     * Nothing here sets an adapter or a layout manager on rvRule, so the caller must set both; a
     * RecyclerView without a layout manager lays out no rows.
     */
    public final androidx.recyclerview.widget.RecyclerView rvRule;
    public final android.widget.TextView titleCoupon;
    public final androidx.appcompat.widget.AppCompatTextView titleDialog;
    public final android.widget.TextView titlePrice;
    public final android.widget.TextView txtCouponAmount;
    public final android.widget.TextView txtDiscount;
    public final android.widget.TextView txtGiveaway;
    public final android.widget.TextView txtPayPrompt;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView textView;
    /**
     * vLine, vLine2 and vLine3 are held as bare Views, so only generic View calls such as
     * setVisibility reach them without a cast.
     */
    public final android.view.View vLine;
    public final android.view.View vLine2;
    public final android.view.View vLine3;
    /**
     * There is no getter for this field, unlike ItemBoxBindingBase, so outside code cannot read
     * the bound Box back from the binding.
     */
    protected com.melnorel.dxrepository.data.model.Box box;

    protected DialogDataBinding(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton butDismiss,
            androidx.appcompat.widget.AppCompatButton butPay,
            android.widget.TextView butPayAgreement,
            androidx.appcompat.widget.AppCompatCheckBox checkboxAgree,
            android.widget.ImageView imgAgreePrompt,
            android.widget.ImageView imageView,
            android.widget.TextView promptPayAgreement,
            androidx.recyclerview.widget.RecyclerView rvRule,
            android.widget.TextView titleCoupon,
            androidx.appcompat.widget.AppCompatTextView titleDialog,
            android.widget.TextView titlePrice,
            android.widget.TextView txtCouponAmount,
            android.widget.TextView txtDiscount,
            android.widget.TextView txtGiveaway,
            android.widget.TextView txtPayPrompt,
            android.widget.TextView txtPrice,
            android.widget.TextView textView,
            android.view.View vLine,
            android.view.View vLine2,
            android.view.View vLine3) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(component, root, localFieldCount);
        this.butDismiss = butDismiss;
        this.butPay = butPay;
        this.butPayAgreement = butPayAgreement;
        this.checkboxAgree = checkboxAgree;
        this.imgAgreePrompt = imgAgreePrompt;
        this.imageView = imageView;
        this.promptPayAgreement = promptPayAgreement;
        this.rvRule = rvRule;
        this.titleCoupon = titleCoupon;
        this.titleDialog = titleDialog;
        this.titlePrice = titlePrice;
        this.txtCouponAmount = txtCouponAmount;
        this.txtDiscount = txtDiscount;
        this.txtGiveaway = txtGiveaway;
        this.txtPayPrompt = txtPayPrompt;
        this.txtPrice = txtPrice;
        this.textView = textView;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    public abstract void setBox(com.melnorel.dxrepository.data.model.Box box);

    /**
     * With attachToRoot true the view is added to root. With false, or with a null root, the view
     * comes back unattached, and root, when given, only supplies layout parameters.
     */
    public static DialogDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_box_pay_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDataBinding bind(View view) {
        // The cast relies on view being the root of dialog_box_pay_data, whose layout id selects
        // the binding class.
        return (DialogDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_box_pay_data);
    }
}
