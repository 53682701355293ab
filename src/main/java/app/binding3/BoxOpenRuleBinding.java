package app.binding3;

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

/**
 * Abstract base for the item_box_open_rule2 layout. The concrete subclass implements setBoxRule,
 * and the views are filled from mBoxRule.
 */
public abstract class BoxOpenRuleBinding extends ViewDataBinding {
    @d.m0_2
    public final TextView firstText;
    @d.m0_2
    public final ImageView iconImage;
    @d.m0_2
    public final TextView secondText;
    @d.m0_2
    public final AppCompatTextView titleText;
    @d.m0_2
    public final TextView thirdText;
    @Bindable
    public BoxContinuousRule mBoxRule;
    @d.m0_2
    public final ConstraintLayout mboundView0;

    /**
     * Fields are assigned in the order of the constructor parameters, not their declared order.
     * The root layout comes first, then the title, the icon and the three text views.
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

    public static BoxOpenRuleBinding bind(@d.m0_2 View view) {
        return BoxOpenRuleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoxOpenRuleBinding bind(@d.m0_2 View view, @d.o0_2 Object obj) {
        // The view passed in is expected to have been inflated from item_box_open_rule2, since the
        // layout id is fixed here.
        return (BoxOpenRuleBinding) ViewDataBinding.bind(obj, view, R.layout.item_box_open_rule2);
    }

    @d.m0_2
    public static BoxOpenRuleBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        return BoxOpenRuleBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    public static BoxOpenRuleBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        return BoxOpenRuleBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @d.m0_2
    @Deprecated
    public static BoxOpenRuleBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent, @d.o0_2 Object obj) {
        return (BoxOpenRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_box_open_rule2, viewGroup, attachToParent, obj);
    }

    @d.m0_2
    @Deprecated
    public static BoxOpenRuleBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 Object obj) {
        // The view is inflated with no parent, so the root gets no layout params from a container.
        return (BoxOpenRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_box_open_rule2, null, false, obj);
    }

    @d.o0_2
    public BoxContinuousRule getBoxRule() {
        // This is null until setBoxRule is given a rule.
        return mBoxRule;
    }

    /**
     * Null is accepted here, matching the nullable getter.
     */
    public abstract void setBoxRule(@d.o0_2 BoxContinuousRule boxRule);
}
