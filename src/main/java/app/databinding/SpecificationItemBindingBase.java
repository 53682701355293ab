/*
 * Holds the two views of the item_specification layout, a label view of Specification.Attribute
 * items and a name text view, plus the Specification bound to them. The concrete binding passes
 * both views through the protected constructor and implements setSpecification. The static inflate
 * and bind methods create or attach it through the data binding runtime with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of SpecificationItemBinding for layout item_specification (view fields in the order the data binding compiler passes them). */
public abstract class SpecificationItemBindingBase extends ViewDataBinding {
    /**
     * The constructor takes a raw LabelView and assigns it here without a type check. The
     * Attribute element type therefore holds only as far as the view the caller passes.
     */
    public final com.melnorel.dxui.label.LabelView<com.melnorel.dxrepository.data.model.Specification.Attribute> labelView;
    public final android.widget.TextView tvName;
    protected com.melnorel.dxrepository.data.model.Specification mSpecification;

    protected SpecificationItemBindingBase(Object component, View root, int localFieldCount,
            com.melnorel.dxui.label.LabelView labelView,
            android.widget.TextView tvName) {
        // The superclass records the component, the root and how many observable local fields the
        // subclass tracks.
        super(component, root, localFieldCount);
        this.labelView = labelView;
        this.tvName = tvName;
    }

    /**
     * This is implemented by the concrete binding, which keeps the value in mSpecification.
     */
    public abstract void setSpecification(com.melnorel.dxrepository.data.model.Specification mSpecification);

    public static SpecificationItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_specification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SpecificationItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This attaches to an already inflated item_specification view; the result is cast to this
     * base type.
     */
    public static SpecificationItemBindingBase bind(View view) {
        return (SpecificationItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_specification);
    }
}
