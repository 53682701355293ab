/*
 * Base for the data binding of the fragment_box2 layout: it holds final references to that
 * layout's text views, buttons, GIF view, empty layout, three ConstraintLayout sections, barrage
 * list and three ViewPager2 pagers, plus two bindable variables, a Winner and a Box. The variable
 * setters are abstract, so a subclass decides how values reach the views. The static bind and
 * inflate overloads end in ViewDataBinding.bind or inflateInternal with R.layout.fragment_box2,
 * and the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.Winner;
import com.melnorel.dxui.EmptyLayout;
import com.landalin.box.R;
import com.landalin.box.main.barrage.BoxBarrageRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentBox2Binding extends ViewDataBinding {

    // views

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ruleText;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    /**
     * topLayout, middleLayout and bottomLayout are the three ConstraintLayout sections, and the
     * pagers further down follow the same top, middle and bottom naming.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final com.landalin.box.main.barrage.BoxBarrageRecyclerView barrageList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 topPager;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 middlePager;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 bottomPager;

    // variables

    @Bindable
    public Winner mWinner;

    @Nullable
    public Winner getWinner() {
        return mWinner;
    }

    /**
     * Abstract, so the subclass stores the value and decides how it reaches the views.
     */
    public abstract void setWinner(@Nullable Winner winner);

    /**
     * Box variable read by getBox; it is public and non-final, so it can also be written directly,
     * bypassing setBox.
     */
    @Bindable

    public Box mBox;

    /**
     * The subclass passes each view in exactly this order, and localFieldCount is the number of
     * observable fields ViewDataBinding sets up listeners for.
     */
    public FragmentBox2Binding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
            TextView subtitleText, ImageButton shareButton, ImageButton closeButton, ImageButton helpButton,
            GifImageView gifImage, AppCompatTextView ruleText, ImageButton rightButton, ImageButton leftButton,
            AppCompatTextView countText, EmptyLayout emptyLayout, AppCompatTextView priceText,
            AppCompatTextView nameText, ConstraintLayout topLayout, ConstraintLayout middleLayout,
            ConstraintLayout bottomLayout, BoxBarrageRecyclerView barrageList, AppCompatTextView timeText,
            AppCompatTextView statusText, AppCompatTextView tipText, AppCompatTextView hintText,
            AppCompatTextView labelText, AppCompatTextView valueText, TextView noteText, ViewPager2 topPager,
            ViewPager2 middlePager, ViewPager2 bottomPager) {
        // Must run first, so that ViewDataBinding holds the root and its listener slots before the
        // view fields are set.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.gifImage = gifImage;
        this.ruleText = ruleText;
        this.rightButton = rightButton;
        this.leftButton = leftButton;
        this.countText = countText;
        this.emptyLayout = emptyLayout;
        this.priceText = priceText;
        this.nameText = nameText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.barrageList = barrageList;
        this.timeText = timeText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.topPager = topPager;
        this.middlePager = middlePager;
        this.bottomPager = bottomPager;
    }

    /**
     * Returns mBox as stored, null until setBox or a direct write sets it.
     */
    @Nullable

    public Box getBox() {

        return mBox;

    }

    public abstract void setBox(@Nullable Box box);

    // generate Binding  & Inflate
    public static FragmentBox2Binding bind(@NonNull View root) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when
        // none was registered.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly instead of the default.
     */
    @Deprecated
    public static FragmentBox2Binding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind finds the binding class for fragment_box2; the cast holds when that
        // class extends this one, otherwise it throws ClassCastException.
        return (FragmentBox2Binding) bind(bindingComponent, root, R.layout.fragment_box2);
    }

    @NonNull
    public static FragmentBox2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBox2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned binding's root is the freshly inflated view.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBox2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBox2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_box2 into root, attaching it when attachToRoot is
        // true, and returns the binding created for it.
        return (FragmentBox2Binding) inflateInternal(inflater, R.layout.fragment_box2
            ,
            root,attachToRoot,bindingComponent
        );
    }


}
