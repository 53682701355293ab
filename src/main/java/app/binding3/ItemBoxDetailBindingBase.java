/*
 * Abstract data-binding base for layout item_points_order. It keeps two guidelines, two images,
 * fifteen CircleImageView fields and a ConstraintLayout, all handed over by a subclass. The Box to
 * show arrives through the abstract setBox and is held in the protected field, which nothing in
 * this class reads. inflate builds the layout with or without a parent, and bind wraps an existing
 * view of it, each through the default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ItemBoxDetailBinding for layout item_points_order (view fields in the order the data binding compiler passes them). */
public abstract class ItemBoxDetailBindingBase extends ViewDataBinding {
    /**
     * glBoxLeft and glBoxRight are ConstraintLayout guidelines, so they only position other views
     * and never draw anything themselves.
     */
    public final androidx.constraintlayout.widget.Guideline glBoxLeft;
    public final androidx.constraintlayout.widget.Guideline glBoxRight;
    public final android.widget.ImageView imageDLeft;
    public final android.widget.ImageView imageDRight;
    /**
     * The mboundView fields follow the string order of their names: mboundView1, then 10 to 15,
     * then 2 to 9, and mboundView0 comes last.
     */
    public final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView10;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView11;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView12;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView13;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView14;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView15;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView4;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView5;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView6;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView7;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView8;
    public final de.hdodenhof.circleimageview.CircleImageView mboundView9;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field is protected and has no getter here, so only subclass code can read the Box back.
     */
    protected com.melnorel.dxrepository.data.model.Box box;

    /**
     * A subclass must pass views in exactly this parameter order. For example, the fifth view
     * argument becomes mboundView1 and the sixth becomes mboundView10, so passing the circle
     * images in numeric order would store the second one in mboundView10.
     */
    protected ItemBoxDetailBindingBase(Object component, View root, int localFieldCount,
            androidx.constraintlayout.widget.Guideline glBoxLeft,
            androidx.constraintlayout.widget.Guideline glBoxRight,
            android.widget.ImageView imageDLeft,
            android.widget.ImageView imageDRight,
            de.hdodenhof.circleimageview.CircleImageView mboundView1,
            de.hdodenhof.circleimageview.CircleImageView mboundView10,
            de.hdodenhof.circleimageview.CircleImageView mboundView11,
            de.hdodenhof.circleimageview.CircleImageView mboundView12,
            de.hdodenhof.circleimageview.CircleImageView mboundView13,
            de.hdodenhof.circleimageview.CircleImageView mboundView14,
            de.hdodenhof.circleimageview.CircleImageView mboundView15,
            de.hdodenhof.circleimageview.CircleImageView mboundView2,
            de.hdodenhof.circleimageview.CircleImageView mboundView3,
            de.hdodenhof.circleimageview.CircleImageView mboundView4,
            de.hdodenhof.circleimageview.CircleImageView mboundView5,
            de.hdodenhof.circleimageview.CircleImageView mboundView6,
            de.hdodenhof.circleimageview.CircleImageView mboundView7,
            de.hdodenhof.circleimageview.CircleImageView mboundView8,
            de.hdodenhof.circleimageview.CircleImageView mboundView9,
            androidx.constraintlayout.widget.ConstraintLayout mboundView0) {
        // Every field is final, so this constructor is the only place the view references are set,
        // and they stay fixed for the binding's life.
        super(component, root, localFieldCount);
        this.glBoxLeft = glBoxLeft;
        this.glBoxRight = glBoxRight;
        this.imageDLeft = imageDLeft;
        this.imageDRight = imageDRight;
        this.mboundView1 = mboundView1;
        this.mboundView10 = mboundView10;
        this.mboundView11 = mboundView11;
        this.mboundView12 = mboundView12;
        this.mboundView13 = mboundView13;
        this.mboundView14 = mboundView14;
        this.mboundView15 = mboundView15;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView5 = mboundView5;
        this.mboundView6 = mboundView6;
        this.mboundView7 = mboundView7;
        this.mboundView8 = mboundView8;
        this.mboundView9 = mboundView9;
        this.mboundView0 = mboundView0;
    }

    public abstract void setBox(com.melnorel.dxrepository.data.model.Box box);

    public static ItemBoxDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new layout to root. A null root returns it unattached and
        // without the root's layout parameters.
        return inflateInternal(inflater, R.layout.item_points_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBoxDetailBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoxDetailBindingBase bind(View view) {
        // The cast holds when view is the root of item_points_order, because the library chooses
        // the binding class by that layout id.
        return (ItemBoxDetailBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_points_order);
    }
}
