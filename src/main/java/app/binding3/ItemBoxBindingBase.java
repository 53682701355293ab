/*
 * Abstract data-binding base for a box row from item_box2, keeping its image and name views and
 * the Box held in the protected field. setBox is left to a subclass, while getBox reads the field
 * back; the inflate overloads and bind create or wrap the layout through the default binding
 * component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of ItemBoxBinding2 for layout item_box2 (view fields in the order the data binding compiler passes them). */
public abstract class ItemBoxBindingBase extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.TextView nameText;
    protected com.melnorel.dxrepository.data.model.Box box;

    protected ItemBoxBindingBase(Object component, View root, int localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView nameText) {
        super(component, root, localFieldCount);
        this.image = image;
        this.nameText = nameText;
    }

    public abstract void setBox(com.melnorel.dxrepository.data.model.Box box);

    public com.melnorel.dxrepository.data.model.Box getBox() {
        return box;
    }

    public static ItemBoxBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // R here is the dxcommon module's class, so item_box2 is resolved from that module's
        // resources.
        return inflateInternal(inflater, R.layout.item_box2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBoxBindingBase inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's layout_ width and height attributes and
        // the row is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemBoxBindingBase bind(View view) {
        return (ItemBoxBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_box2);
    }
}
