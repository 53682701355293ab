/*
 * Declares the abstract holder for the record-detail screen: one final field per view, each filled
 * once by the constructor, plus two bindable variables, an UnboxingRecord and a User, whose
 * setters a concrete subclass must supply. Static inflateView overloads inflate
 * R.layout.fragment_unboxing_record_detail through ViewDataBinding.inflateInternal and cast the
 * result, while bindView wraps a view tree already inflated from that layout. The overloads that
 * take no component argument forward to ones that pass DataBindingUtil's default component, so
 * every path ends in inflateInternal or bind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.melnorel.dxui.EmptyLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A mapping between layout variables and layout views.
 */
public abstract class FragmentUnboxingRecordDetailBinding extends ViewDataBinding {

    /**
     * Outermost container of the layout; like every view field here it is final and assigned
     * exactly once, in the constructor.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * The numbered text views textView1 to textView40 carry no descriptive names and are told
     * apart only by their position in the constructor's parameter list.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final RoundedImageView productImage;

    /**
     * The five side images are separate fields rather than an array, so code that handles all of
     * them must name each one.
     */
    @NonNull
    public final RoundedImageView sideImageOne;

    @NonNull
    public final RoundedImageView sideImageTwo;

    @NonNull
    public final RoundedImageView sideImageThree;

    @NonNull
    public final RoundedImageView sideImageFour;

    @NonNull
    public final RoundedImageView sideImageFive;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * Container views are exposed alongside their leaf views, so a whole section can be shown,
     * hidden or restyled through a single field.
     */
    @NonNull
    public final ConstraintLayout timelineLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayoutCompat details;

    @NonNull
    public final LinearLayoutCompat actions;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView40;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @androidx.databinding.Bindable
    public UnboxingRecord mUnboxingRecord;

    /**
     * Returns the stored reference as is; it stays null until a setter has run.
     */
    @Nullable
    public UnboxingRecord getUnboxingRecord() {
        return mUnboxingRecord;
    }
    /**
     * Left abstract, so the concrete subclass decides how a new record is stored and how the views
     * are refreshed; assigning mUnboxingRecord directly triggers nothing by itself.
     */
    public abstract void setUnboxingRecord(@Nullable UnboxingRecord UnboxingRecord);

    /**
     * Second bindable variable, following the same pattern as mUnboxingRecord: a public field, a
     * getter and an abstract setter.
     */
    @androidx.databinding.Bindable
    public User mUser;

    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * Abstract for the same reason as setUnboxingRecord; writing mUser directly starts no rebind.
     */
    public abstract void setUser(@Nullable User User);

    /**
     * Takes every view already resolved and cast by the subclass, in a fixed order. Many
     * parameters share the type TextView, so a swapped argument would still compile but put a view
     * in the wrong field.
     */
    public FragmentUnboxingRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , TextView addressText
        , AppCompatButton cancelButton
        , AppCompatButton confirmButton
        , TextView textView1
        , EmptyLayout emptyLayout
        , RoundedImageView productImage
        , RoundedImageView sideImageOne
        , RoundedImageView sideImageTwo
        , RoundedImageView sideImageThree
        , RoundedImageView sideImageFour
        , RoundedImageView sideImageFive
        , ImageView arrowIcon
        , ConstraintLayout timelineLayout
        , RelativeLayout footerLayout
        , ConstraintLayout infoLayout
        , ConstraintLayout priceLayout
        , ConstraintLayout statusLayout
        , ConstraintLayout contentLayout
        , LinearLayoutCompat details
        , LinearLayoutCompat actions
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
        , TextView textView18
        , TextView textView19
        , TextView textView20
        , TextView textView21
        , TextView textView22
        , TextView textView23
        , TextView textView24
        , TextView textView25
        , TextView textView26
        , TextView textView27
        , TextView textView28
        , TextView textView29
        , TextView textView30
        , TextView textView31
        , TextView textView32
        , TextView textView33
        , TextView textView34
        , TextView textView35
        , TextView textView36
        , TextView textView37
        , TextView textView38
        , TextView textView39
        , TextView textView40
        , View divider
         ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks; it is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.textView1 = textView1;
        this.emptyLayout = emptyLayout;
        this.productImage = productImage;
        this.sideImageOne = sideImageOne;
        this.sideImageTwo = sideImageTwo;
        this.sideImageThree = sideImageThree;
        this.sideImageFour = sideImageFour;
        this.sideImageFive = sideImageFive;
        this.arrowIcon = arrowIcon;
        this.timelineLayout = timelineLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.statusLayout = statusLayout;
        this.contentLayout = contentLayout;
        this.details = details;
        this.actions = actions;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.divider = divider;
    }

    @NonNull
    public static FragmentUnboxingRecordDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the overload it reaches inflates with no parent and
        // attachToRoot false, so the caller must add the returned root view itself.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnboxingRecordDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for inflation, and when attachToRoot is true the inflated tree
        // is also added to it.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentUnboxingRecordDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding created for this layout to be a subclass of this type; any
        // other binding class would throw ClassCastException here.
        return (FragmentUnboxingRecordDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unboxing_record_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentUnboxingRecordDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, but with a null parent and attachToRoot false.
        return (FragmentUnboxingRecordDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unboxing_record_detail, null, false, bindingComponent);
    }

    public static FragmentUnboxingRecordDetailBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnboxingRecordDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding is made for this layout; the cast carries the same
        // requirement as in inflateView.
        return (FragmentUnboxingRecordDetailBinding)bind(bindingComponent, view, R.layout.fragment_unboxing_record_detail);
    }

}
