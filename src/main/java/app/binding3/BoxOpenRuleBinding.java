/*
 * Declares the data-binding base for the item_box_open_rule2 layout. It holds the root
 * ConstraintLayout, five child views and the current BoxContinuousRule, and a concrete subclass
 * supplies setBoxRule and the binding logic. The static bind and inflate helpers pass this layout
 * id to ViewDataBinding, using the default DataBindingComponent unless one is given, and cast the
 * result back to this type.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BoxContinuousRule;
import com.landalin.box.R;

public abstract class BoxOpenRuleBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView thirdText;
    @Bindable
    public BoxContinuousRule mBoxRule;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Parameters arrive in a different order from the field declarations: root layout, title,
     * icon, then the first, second and third texts.
     */
    public BoxOpenRuleBinding(Object object, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, localFieldCount);
        mboundView0 = constraintLayout;
        titleText = appCompatTextView;
        iconImage = imageView;
        firstText = textView;
        secondText = textView2;
        thirdText = textView3;
    }

    public static BoxOpenRuleBinding bind(@NonNull View view) {
        return BoxOpenRuleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoxOpenRuleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The overloads without a component argument all route through here, or through
        // inflateInternal, with DataBindingUtil.getDefaultComponent().
        return (BoxOpenRuleBinding) ViewDataBinding.bind(obj, view, R.layout.item_box_open_rule2);
    }

    @NonNull
    public static BoxOpenRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return BoxOpenRuleBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoxOpenRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return BoxOpenRuleBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoxOpenRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (BoxOpenRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_box_open_rule2, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static BoxOpenRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached from any parent, as the three-argument overload does with a null group
        // and false.
        return (BoxOpenRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_box_open_rule2, null, false, obj);
    }

    @Nullable
    public BoxContinuousRule getBoxRule() {
        return mBoxRule;
    }

    /**
     * Implemented by the concrete binding. getBoxRule reads mBoxRule directly, so it returns only
     * what that implementation stores in the field.
     */
    public abstract void setBoxRule(@Nullable BoxContinuousRule boxRule);
}
