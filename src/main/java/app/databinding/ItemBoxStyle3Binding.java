/*
 * Holds typed references to the views of the item_box_style3_2d layout plus one bindable Box, as
 * an abstract ViewDataBinding that leaves setBox to a subclass. Callers get an instance either
 * from inflate, which builds the layout through a LayoutInflater, or from bind, which wraps a view
 * already built from that layout. Both paths end in the data binding library's layout-keyed lookup
 * with R.layout.item_box_style3_2d, and the constructor only stores the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setBox has no body here, so any usable instance is a subclass that implements
 * it and does the actual view updates.
 */
public abstract class ItemBoxStyle3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBoxCover;
    @NonNull
    public final ImageView ivBoxTag;
    @NonNull
    public final ImageView ivBoxBadge;
    @NonNull
    public final GifImageView gifBox;
    @NonNull
    public final ImageButton btnBoxAction;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView ivBoxIcon1;
    @NonNull
    public final ImageView ivBoxIcon2;
    @NonNull
    public final ImageView ivBoxIcon3;
    @NonNull
    public final ImageView ivBoxIcon4;
    @NonNull
    public final CircleImageView civAvatar1;
    @NonNull
    public final CircleImageView civAvatar2;
    @NonNull
    public final CircleImageView civAvatar3;
    @NonNull
    public final CircleImageView civAvatar4;
    @NonNull
    public final CircleImageView civAvatar5;
    @NonNull
    public final CircleImageView civAvatar6;
    @NonNull
    public final CircleImageView civAvatar7;
    @NonNull
    public final CircleImageView civAvatar8;
    @NonNull
    public final CircleImageView civAvatar9;
    @NonNull
    public final CircleImageView civAvatar10;
    @NonNull
    public final CircleImageView civAvatar11;
    @NonNull
    public final CircleImageView civAvatar12;
    @NonNull
    public final CircleImageView civAvatar13;
    @NonNull
    public final CircleImageView civAvatar14;
    @NonNull
    public final CircleImageView civAvatar15;
    @NonNull
    public final ImageView ivPlaceholder;
    @NonNull
    public final ConstraintLayout layoutInfo;
    @NonNull
    public final ConstraintLayout layoutPrice;
    @NonNull
    public final ConstraintLayout layoutStock;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvBoxName;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @Bindable
    public Box mBox;

    public ItemBoxStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBoxCover, ImageView ivBoxTag, ImageView ivBoxBadge, GifImageView gifBox,
        ImageButton btnBoxAction, Guideline guidelineStart, Guideline guidelineEnd,
        ImageView ivBoxIcon1, ImageView ivBoxIcon2, ImageView ivBoxIcon3, ImageView ivBoxIcon4,
        CircleImageView civAvatar1, CircleImageView civAvatar2, CircleImageView civAvatar3,
        CircleImageView civAvatar4, CircleImageView civAvatar5, CircleImageView civAvatar6,
        CircleImageView civAvatar7, CircleImageView civAvatar8, CircleImageView civAvatar9,
        CircleImageView civAvatar10, CircleImageView civAvatar11, CircleImageView civAvatar12,
        CircleImageView civAvatar13, CircleImageView civAvatar14, CircleImageView civAvatar15,
        ImageView ivPlaceholder, ConstraintLayout layoutInfo, ConstraintLayout layoutPrice,
        ConstraintLayout layoutStock, RecyclerView rvTags, RecyclerView rvImages, TextView tvBoxName,
        View viewDivider1, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoxCover = ivBoxCover;
        this.ivBoxTag = ivBoxTag;
        this.ivBoxBadge = ivBoxBadge;
        this.gifBox = gifBox;
        this.btnBoxAction = btnBoxAction;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.ivBoxIcon1 = ivBoxIcon1;
        this.ivBoxIcon2 = ivBoxIcon2;
        this.ivBoxIcon3 = ivBoxIcon3;
        this.ivBoxIcon4 = ivBoxIcon4;
        this.civAvatar1 = civAvatar1;
        this.civAvatar2 = civAvatar2;
        this.civAvatar3 = civAvatar3;
        this.civAvatar4 = civAvatar4;
        this.civAvatar5 = civAvatar5;
        this.civAvatar6 = civAvatar6;
        this.civAvatar7 = civAvatar7;
        this.civAvatar8 = civAvatar8;
        this.civAvatar9 = civAvatar9;
        this.civAvatar10 = civAvatar10;
        this.civAvatar11 = civAvatar11;
        this.civAvatar12 = civAvatar12;
        this.civAvatar13 = civAvatar13;
        this.civAvatar14 = civAvatar14;
        this.civAvatar15 = civAvatar15;
        this.ivPlaceholder = ivPlaceholder;
        this.layoutInfo = layoutInfo;
        this.layoutPrice = layoutPrice;
        this.layoutStock = layoutStock;
        this.rvTags = rvTags;
        this.rvImages = rvImages;
        this.tvBoxName = tvBoxName;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * The subclass decides how a new Box, or null, reaches the views and whether a rebind is
     * scheduled.
     */
    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        // Returns null before any Box has been assigned.
        return mBox;
    }

    @NonNull
    public static ItemBoxStyle3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; root supplies layout parameters, and attachToRoot
        // decides whether the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoxStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxStyle3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, both passing the same layout id
        // so the library builds the matching binding.
        return ViewDataBinding.<ItemBoxStyle3Binding>inflateInternal(inflater, R.layout.item_box_style3_2d, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBoxStyle3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBoxStyle3Binding>inflateInternal(inflater, R.layout.item_box_style3_2d, null, false, component);
    }

    public static ItemBoxStyle3Binding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoxStyle3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this binding type for
        // R.layout.item_box_style3_2d, so the view must come from that layout.
        return (ItemBoxStyle3Binding)bind(component, view, R.layout.item_box_style3_2d);
    }
}
