/*
 * Declares the abstract data-binding type for the item_open_box_detail_box layout. It holds final
 * references to two guidelines, a top and a bottom image, fifteen circular images and a constraint
 * container, plus the bindable Box variable. Static inflate and bind factories build an instance
 * through ViewDataBinding from an inflater or from an existing view, always with the same layout
 * id. Because the class is abstract, a subclass must supply setBox and the binding work. getBox
 * only reads the field that setBox is meant to fill.
 */
package app.databinding;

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

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OpenBoxDetailBoxBinding extends ViewDataBinding {
    /**
     * Nothing in this class writes the field, so getBox returns null until a subclass's setBox
     * stores a value here.
     */
    @Bindable
    public Box mBox;


    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final CircleImageView circleImage1;

    @NonNull
    public final CircleImageView circleImage2;

    @NonNull
    public final CircleImageView circleImage3;

    @NonNull
    public final CircleImageView circleImage4;

    @NonNull
    public final CircleImageView circleImage5;

    @NonNull
    public final CircleImageView circleImage6;

    @NonNull
    public final CircleImageView circleImage7;

    @NonNull
    public final CircleImageView circleImage8;

    @NonNull
    public final CircleImageView circleImage9;

    @NonNull
    public final CircleImageView circleImage10;

    @NonNull
    public final CircleImageView circleImage11;

    @NonNull
    public final CircleImageView circleImage12;

    @NonNull
    public final CircleImageView circleImage13;

    @NonNull
    public final CircleImageView circleImage14;

    @NonNull
    public final CircleImageView circleImage15;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Receives views that have already been located in the inflated hierarchy and keeps each one
     * in its final field; bindingComponent, root and localFieldCount go to ViewDataBinding
     * unchanged.
     */
    public OpenBoxDetailBoxBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guideStart, Guideline guideEnd, ImageView imageTop, ImageView imageBottom,
            CircleImageView circleImage1, CircleImageView circleImage2, CircleImageView circleImage3,
            CircleImageView circleImage4, CircleImageView circleImage5, CircleImageView circleImage6,
            CircleImageView circleImage7, CircleImageView circleImage8, CircleImageView circleImage9,
            CircleImageView circleImage10, CircleImageView circleImage11,
            CircleImageView circleImage12, CircleImageView circleImage13,
            CircleImageView circleImage14, CircleImageView circleImage15,
            ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.circleImage1 = circleImage1;
        this.circleImage2 = circleImage2;
        this.circleImage3 = circleImage3;
        this.circleImage4 = circleImage4;
        this.circleImage5 = circleImage5;
        this.circleImage6 = circleImage6;
        this.circleImage7 = circleImage7;
        this.circleImage8 = circleImage8;
        this.circleImage9 = circleImage9;
        this.circleImage10 = circleImage10;
        this.circleImage11 = circleImage11;
        this.circleImage12 = circleImage12;
        this.circleImage13 = circleImage13;
        this.circleImage14 = circleImage14;
        this.circleImage15 = circleImage15;
        this.container = container;
    }

    /**
     * Accepts null, and the subclass decides which of the views above change when a Box is set.
     */
    public abstract void setBox(@Nullable Box Box);

    @Nullable
    public Box getBox() {
        return mBox;
    }

    @NonNull
    public static OpenBoxDetailBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with the default component, a null parent and
        // attachToParent false, so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.inflateInternal returns for this layout id to this abstract
     * type.
     */
    @Deprecated
    @NonNull
    public static OpenBoxDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (OpenBoxDetailBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_open_box_detail_box, null, false, bindingComponent);
    }

    /**
     * Delegates to the four-argument overload with the default component; all four inflate
     * variants end in inflateInternal with the same layout id.
     */
    @NonNull
    public static OpenBoxDetailBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static OpenBoxDetailBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (OpenBoxDetailBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_open_box_detail_box, parent, attachToParent, bindingComponent);
    }

    /**
     * For a view that was already inflated from item_open_box_detail_box; uses the default
     * component.
     */
    public static OpenBoxDetailBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, the view and the layout id to ViewDataBinding.bind, then casts the
     * result to this type.
     */
    @Deprecated
    public static OpenBoxDetailBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OpenBoxDetailBoxBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_open_box_detail_box);
    }
}
