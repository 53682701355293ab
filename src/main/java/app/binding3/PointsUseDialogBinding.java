/*
 * Declares the data-binding class for the dialog_points_use layout, holding an image, four radio
 * buttons, a radio group, an input field, an EmptyLayout, a container and ten text views. It also
 * carries two bindable variables, a Boolean and a User. The class is abstract, so setUseAllPoints
 * and setUser have no body here, while their getters just return mUseAllPoints and mUser. The
 * overloads without a component look up DataBindingUtil's default component and forward to
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with this layout and
 * cast the result.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxui.EmptyLayout;
import com.landalin.box.R;

public abstract class PointsUseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * A boxed Boolean, so besides true and false it can be null, which is also its value until
     * assigned; code reading it through getUseAllPoints must handle null before unboxing.
     */
    @Bindable
    public Boolean mUseAllPoints;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RadioButton radioFour;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label8;

    /**
     * Null until assigned; getUser returns it unchanged.
     */
    @Bindable
    public com.melnorel.dxrepository.data.db.entity.User mUser;
    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the
     * nineteen views; the bindable variables are not part of construction and start out null.
     */
    public PointsUseDialogBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ImageView imageView, RadioButton radioOne,
                                  RadioButton radioTwo, TextView textOne, TextView textTwo, RadioButton radioThree,
                                  RadioButton radioFour, EmptyLayout emptyView, EditText inputEdit,
                                  ConstraintLayout rootContainer, RadioGroup radioGroup, TextView label1, TextView label2,
                                  TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
                                  TextView label8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.emptyView = emptyView;
        this.inputEdit = inputEdit;
        this.rootContainer = rootContainer;
        this.radioGroup = radioGroup;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }
    public abstract void setUseAllPoints(@Nullable Boolean useAllPoints);

    @Nullable
    public Boolean getUseAllPoints() {
        return mUseAllPoints;
    }
    public abstract void setUser(@Nullable com.melnorel.dxrepository.data.db.entity.User user);

    @Nullable
    public com.melnorel.dxrepository.data.db.entity.User getUser() {
        return mUser;
    }
    /**
     * Inflates with no parent and the default component, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static PointsUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The default component is fetched at each call, so a component set on DataBindingUtil later
     * is picked up by later binds.
     */
    public static PointsUseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointsUseDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, leaving the caller to place the dialog's root.
     */
    @Deprecated
    @NonNull
    public static PointsUseDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (PointsUseDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_points_use, null, false, component);
    }
    /**
     * The argument named parent is passed where ViewDataBinding.bind expects the binding
     * component, not a view parent.
     */
    @Deprecated
    public static PointsUseDialogBinding bind(@NonNull View view, @Nullable Object parent){
        return (PointsUseDialogBinding)bind(parent, view, R.layout.dialog_points_use);
    }
    /**
     * Unlike the two-argument form, this one forwards root and attachToRoot, so the container
     * supplies layout params and may receive the view.
     */
    @Deprecated
    @NonNull
    public static PointsUseDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component){
        return (PointsUseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_points_use,
                root, attachToRoot, component);
    }
}
