/*
 * Gives typed access to the eighteen views of item_coupon_optional and to its one variable, a
 * Coupon. The setter is left to a concrete subclass. inflate and bind create it through
 * ViewDataBinding with DataBindingUtil's default component and cast it to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemCouponBinding for layout item_coupon_optional (view fields in the order the data binding compiler passes them). */
public abstract class CouponBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.TextView butUse;
    /**
     * Guidelines are ConstraintLayout helpers that draw nothing; as fields they give direct access
     * to their positions.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineAmount;
    public final androidx.constraintlayout.widget.Guideline guidelineValidTime;
    public final androidx.constraintlayout.widget.ConstraintLayout parentCoupon;
    public final androidx.constraintlayout.widget.ConstraintLayout parentFullDescription;
    public final androidx.appcompat.widget.AppCompatCheckBox switchDescription;
    /**
     * In the argument order, txtAmountUnit sits between textView1 and textView2, so the order
     * decides which view each field receives, not the numbering.
     */
    public final android.widget.TextView textView0;
    public final android.widget.TextView textView1;
    public final android.widget.TextView txtAmountUnit;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.view.View vCouponUnfold;
    /**
     * Not assigned in this class; it is held for the subclass behind setCoupon.
     */
    protected com.melnorel.dxrepository.data.model.Coupon coupon;

    /**
     * Eleven of the view arguments are TextViews, so a swapped argument would compile and silently
     * point a field at the wrong view. localFieldCount passes straight to ViewDataBinding.
     */
    protected CouponBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatCheckBox checkBox,
            android.widget.TextView butUse,
            androidx.constraintlayout.widget.Guideline guidelineAmount,
            androidx.constraintlayout.widget.Guideline guidelineValidTime,
            androidx.constraintlayout.widget.ConstraintLayout parentCoupon,
            androidx.constraintlayout.widget.ConstraintLayout parentFullDescription,
            androidx.appcompat.widget.AppCompatCheckBox switchDescription,
            android.widget.TextView textView0,
            android.widget.TextView textView1,
            android.widget.TextView txtAmountUnit,
            android.widget.TextView textView2,
            android.widget.TextView textView3,
            android.widget.TextView textView4,
            android.widget.TextView textView5,
            android.widget.TextView textView6,
            android.widget.TextView textView7,
            android.widget.TextView textView8,
            android.view.View vCouponUnfold) {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.butUse = butUse;
        this.guidelineAmount = guidelineAmount;
        this.guidelineValidTime = guidelineValidTime;
        this.parentCoupon = parentCoupon;
        this.parentFullDescription = parentFullDescription;
        this.switchDescription = switchDescription;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.txtAmountUnit = txtAmountUnit;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.vCouponUnfold = vCouponUnfold;
    }

    public abstract void setCoupon(com.melnorel.dxrepository.data.model.Coupon coupon);

    /**
     * root only lends layout params, unless attachToRoot adds the row to it.
     */
    public static CouponBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_coupon_optional, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent there are no parent layout params and no attach.
     */
    public static CouponBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must have been inflated from item_coupon_optional, and the result is cast to this
     * class.
     */
    public static CouponBindingBase bind(View view) {
        return (CouponBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon_optional);
    }
}
