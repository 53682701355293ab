/*
 * Abstract data-binding base for item_box_simple, holding its icon view, the ConstraintLayout
 * passed as mboundView0, and the Box kept for the abstract setBox. inflate creates the layout and
 * bind wraps a view already inflated from it, both through the default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.box.R;

/** Base of ItemBoxSimpleBinding for layout item_box_simple (view fields in the order its constructor passes them). */
public abstract class ItemBoxSimpleBindingBase extends ViewDataBinding {
    /**
     * The icon is an AppCompatImageView, so AppCompat tinting attributes in the layout apply to
     * it.
     */
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is no getter for this field, unlike ItemBoxBindingBase, so a caller must keep its own
     * reference to the Box it set.
     */
    protected com.melnorel.dxrepository.data.model.Box box;

    protected ItemBoxSimpleBindingBase(Object component, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView iconView,
            androidx.constraintlayout.widget.ConstraintLayout mboundView0) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.mboundView0 = mboundView0;
    }

    public abstract void setBox(com.melnorel.dxrepository.data.model.Box box);

    public static ItemBoxSimpleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_box_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBoxSimpleBindingBase bind(View view) {
        return (ItemBoxSimpleBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box_simple);
    }
}
