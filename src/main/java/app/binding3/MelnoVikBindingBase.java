/*
 * Holds the views of the fragment_user layout, a screen with a banner, order shortcuts, points and
 * coupon counts and two function lists, together with the User entity that a concrete subclass
 * binds into them. The subclass passes every view to the constructor, which stores each one in a
 * final field, and it implements setUser to update the views from the entity. Callers get an
 * instance from one of the two inflate methods or from bind, each of which resolves to the binding
 * the data binding library has for fragment_user.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of MelnoVikBinding for layout fragment_user (view fields in the order the data binding compiler passes them). */
public abstract class MelnoVikBindingBase extends ViewDataBinding {
    public final com.youth.banner.Banner bannerAd;
    public final androidx.appcompat.widget.AppCompatTextView butAllOrder;
    public final androidx.appcompat.widget.AppCompatTextView butReceiptOrder;
    public final android.widget.ImageButton butSetting;
    public final androidx.appcompat.widget.AppCompatTextView butShipOrder;
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    public final android.widget.ImageView imgHead;
    public final androidx.constraintlayout.widget.ConstraintLayout parentBox;
    public final androidx.constraintlayout.widget.ConstraintLayout parentOrder;
    public final androidx.constraintlayout.widget.ConstraintLayout parentPoints;
    public final androidx.recyclerview.widget.RecyclerView rvFunction;
    public final androidx.recyclerview.widget.RecyclerView rvFunctionBox;
    public final androidx.appcompat.widget.AppCompatTextView txtBoxPointsName;
    public final androidx.appcompat.widget.AppCompatTextView titleCoupon;
    public final androidx.appcompat.widget.AppCompatTextView txtPointsName;
    public final androidx.appcompat.widget.AppCompatTextView txtBoxPoints;
    public final androidx.appcompat.widget.AppCompatTextView txtCouponNum;
    public final androidx.appcompat.widget.AppCompatTextView txtPoints;
    public final android.widget.TextView txtUserDesc;
    public final android.widget.TextView txtNickName;
    /**
     * This class never assigns it; setUser is declared here for the subclass to implement.
     */
    protected com.melnorel.dxrepository.data.db.entity.User user;

    /**
     * Twenty views follow, in the same order as the fields. Several neighbours share a type, such
     * as the AppCompatTextView run from txtBoxPointsName to txtPoints, so a swapped argument
     * compiles and puts text into the wrong view.
     */
    protected MelnoVikBindingBase(Object component, View root, int localFieldCount,
            com.youth.banner.Banner bannerAd,
            androidx.appcompat.widget.AppCompatTextView butAllOrder,
            androidx.appcompat.widget.AppCompatTextView butReceiptOrder,
            android.widget.ImageButton butSetting,
            androidx.appcompat.widget.AppCompatTextView butShipOrder,
            de.hdodenhof.circleimageview.CircleImageView imgAvatar,
            android.widget.ImageView imgHead,
            androidx.constraintlayout.widget.ConstraintLayout parentBox,
            androidx.constraintlayout.widget.ConstraintLayout parentOrder,
            androidx.constraintlayout.widget.ConstraintLayout parentPoints,
            androidx.recyclerview.widget.RecyclerView rvFunction,
            androidx.recyclerview.widget.RecyclerView rvFunctionBox,
            androidx.appcompat.widget.AppCompatTextView txtBoxPointsName,
            androidx.appcompat.widget.AppCompatTextView titleCoupon,
            androidx.appcompat.widget.AppCompatTextView txtPointsName,
            androidx.appcompat.widget.AppCompatTextView txtBoxPoints,
            androidx.appcompat.widget.AppCompatTextView txtCouponNum,
            androidx.appcompat.widget.AppCompatTextView txtPoints,
            android.widget.TextView txtUserDesc,
            android.widget.TextView txtNickName) {
        super(component, root, localFieldCount);
        this.bannerAd = bannerAd;
        this.butAllOrder = butAllOrder;
        this.butReceiptOrder = butReceiptOrder;
        this.butSetting = butSetting;
        this.butShipOrder = butShipOrder;
        this.imgAvatar = imgAvatar;
        this.imgHead = imgHead;
        this.parentBox = parentBox;
        this.parentOrder = parentOrder;
        this.parentPoints = parentPoints;
        this.rvFunction = rvFunction;
        this.rvFunctionBox = rvFunctionBox;
        this.txtBoxPointsName = txtBoxPointsName;
        this.titleCoupon = titleCoupon;
        this.txtPointsName = txtPointsName;
        this.txtBoxPoints = txtBoxPoints;
        this.txtCouponNum = txtCouponNum;
        this.txtPoints = txtPoints;
        this.txtUserDesc = txtUserDesc;
        this.txtNickName = txtNickName;
    }

    public abstract void setUser(com.melnorel.dxrepository.data.db.entity.User user);

    public static MelnoVikBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the inflated view comes back without a parent,
        // and the caller adds it.
        return inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MelnoVikBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // parent and must be placed by the caller.
        return inflate(inflater, null, false);
    }

    public static MelnoVikBindingBase bind(View view) {
        // Looks up the binding for a view already inflated from fragment_user; a view from any
        // other layout makes the cast fail.
        return (MelnoVikBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user);
    }
}
