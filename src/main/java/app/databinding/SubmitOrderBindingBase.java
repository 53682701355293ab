/*
 * Holds the eleven view references of the item_box_detail4 layout and the Box bound to them. The
 * views are a BoxView, two buttons, two image views, three ConstraintLayout containers, two
 * RecyclerViews and a notification text. A concrete binding passes the views through the protected
 * constructor and implements setBox. The static inflate and bind methods create or attach that
 * binding through the data binding runtime with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of BoxDetailBinding for layout item_box_detail4 (view fields in the order the data binding compiler passes them). */
public abstract class SubmitOrderBindingBase extends ViewDataBinding {
    public final com.melnorel.dxbox.BoxView boxView;
    /**
     * This is an ImageView, unlike the two AppCompatButton fields below, so it is handled as an
     * image that takes clicks.
     */
    public final android.widget.ImageView butCheckProducts;
    public final androidx.appcompat.widget.AppCompatButton butNext;
    public final androidx.appcompat.widget.AppCompatButton openBoxButton;
    public final android.widget.ImageView imgProductTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout parentBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout parentProduct;
    /**
     * This class sets no adapter on either list, so whoever uses the binding supplies one before
     * items can show.
     */
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    public final androidx.recyclerview.widget.RecyclerView rvWinners;
    public final android.widget.TextView txtNotification;
    /**
     * This holds the Box last passed to setBox, kept for the implementing subclass.
     */
    protected com.melnorel.dxrepository.data.model.Box box;

    protected SubmitOrderBindingBase(Object component, View root, int localFieldCount,
            com.melnorel.dxbox.BoxView boxView,
            android.widget.ImageView butCheckProducts,
            androidx.appcompat.widget.AppCompatButton butNext,
            androidx.appcompat.widget.AppCompatButton openBoxButton,
            android.widget.ImageView imgProductTitle,
            androidx.constraintlayout.widget.ConstraintLayout parentBottom,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout parentProduct,
            androidx.recyclerview.widget.RecyclerView rvProduct,
            androidx.recyclerview.widget.RecyclerView rvWinners,
            android.widget.TextView txtNotification) {
        // The superclass takes the component, the root and the observable-field count. The views
        // follow in field order; the three containers and the two lists share types, so a swap
        // compiles silently.
        super(component, root, localFieldCount);
        this.boxView = boxView;
        this.butCheckProducts = butCheckProducts;
        this.butNext = butNext;
        this.openBoxButton = openBoxButton;
        this.imgProductTitle = imgProductTitle;
        this.parentBottom = parentBottom;
        this.rootLayout = rootLayout;
        this.parentProduct = parentProduct;
        this.rvProduct = rvProduct;
        this.rvWinners = rvWinners;
        this.txtNotification = txtNotification;
    }

    /**
     * This is implemented by the concrete binding and is the only data entry point this class
     * declares.
     */
    public abstract void setBox(com.melnorel.dxrepository.data.model.Box box);

    /**
     * This inflates item_box_detail4. When attachToRoot is false, root only provides layout
     * parameters.
     */
    public static SubmitOrderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_box_detail4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This passes a null root and false, so the view is detached and has no parent layout
     * parameters.
     */
    public static SubmitOrderBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This binds a view already inflated from item_box_detail4 and casts the runtime's binding to
     * this base type.
     */
    public static SubmitOrderBindingBase bind(View view) {
        return (SubmitOrderBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box_detail4);
    }
}
