/*
 * Base for the data binding of the item_open_box_box layout: two guidelines, a left and a right
 * image, fifteen circular avatar views and the ConstraintLayout root, with a single bindable Box
 * variable. setBox is abstract, so a subclass turns the box into view updates. The static bind and
 * inflate overloads pass R.layout.item_open_box_box to ViewDataBinding.bind or inflateInternal,
 * filling in DataBindingUtil.getDefaultComponent() where no component is given.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemOpenBoxBoxBinding extends ViewDataBinding {

    // views

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    /**
     * Fifteen avatar slots, first to fifteenth, each in its own field in the order the constructor
     * receives them; no array or list groups them.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFirst;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarSecond;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarThird;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFourth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFifth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarSixth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarSeventh;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarEighth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarNinth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarTenth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarEleventh;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarTwelfth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarThirteenth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFourteenth;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFifteenth;

    /**
     * Typed ConstraintLayout root, filled from the constructor's rootLayout argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    // variables

    @Bindable
    public Box mBox;

    /**
     * Two roots come in: root, the View handed to ViewDataBinding, and rootLayout, the typed
     * layout kept in the root field; the parameter named root hides that field here, which is why
     * this.root is assigned from rootLayout. The view arguments must follow the declared order.
     */
    public ItemOpenBoxBoxBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineLeft,
            Guideline guidelineRight, ImageView imageLeft, ImageView imageRight, CircleImageView avatarFirst,
            CircleImageView avatarSecond, CircleImageView avatarThird, CircleImageView avatarFourth,
            CircleImageView avatarFifth, CircleImageView avatarSixth, CircleImageView avatarSeventh,
            CircleImageView avatarEighth, CircleImageView avatarNinth, CircleImageView avatarTenth,
            CircleImageView avatarEleventh, CircleImageView avatarTwelfth, CircleImageView avatarThirteenth,
            CircleImageView avatarFourteenth, CircleImageView avatarFifteenth, ConstraintLayout rootLayout) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.avatarFifth = avatarFifth;
        this.avatarSixth = avatarSixth;
        this.avatarSeventh = avatarSeventh;
        this.avatarEighth = avatarEighth;
        this.avatarNinth = avatarNinth;
        this.avatarTenth = avatarTenth;
        this.avatarEleventh = avatarEleventh;
        this.avatarTwelfth = avatarTwelfth;
        this.avatarThirteenth = avatarThirteenth;
        this.avatarFourteenth = avatarFourteenth;
        this.avatarFifteenth = avatarFifteenth;
        this.root = rootLayout;
    }

    /**
     * Returns mBox as stored, null until setBox or a direct write to the public field.
     */
    @Nullable
    public Box getBox() {
        return mBox;
    }

    public abstract void setBox(@Nullable Box box);


    // generate Binding  & Inflate
    public static ItemOpenBoxBoxBinding bind(@NonNull View root) {
        // Default component from DataBindingUtil, null when none was registered.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpenBoxBoxBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds when the binding class mapped to item_open_box_box extends this one,
        // otherwise it throws ClassCastException.
        return (ItemOpenBoxBoxBinding) bind(bindingComponent, root, R.layout.item_open_box_box);
    }

    @NonNull
    public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOpenBoxBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_open_box_box, attaches it to root when attachToRoot is
        // true and returns the mapped binding.
        return (ItemOpenBoxBoxBinding) inflateInternal(inflater, R.layout.item_open_box_box
                    , root, attachToRoot, bindingComponent);
    }
}
