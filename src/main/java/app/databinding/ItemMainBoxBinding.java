/*
 * Declares the typed view fields and the bindable Box variable for the item_main_box layout,
 * leaving how a Box is shown to a subclass that implements setBox. The static inflate and bind
 * methods create or attach the view tree through ViewDataBinding and return it as this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemMainBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageTop;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final AppCompatImageView imageFourth;
    @NonNull
    public final AppCompatImageView imageFifth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @Bindable
    public Box mBox;

    /**
     * The views arrive already located and are stored once; these final fields never change after
     * construction.
     */
    public ItemMainBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageTop, AppCompatImageView imageSecond, AppCompatImageView imageThird, AppCompatImageView imageFourth, AppCompatImageView imageFifth, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTop = imageTop;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @NonNull
    public static ItemMainBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_main_box and returns its binding, attaching it to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_box, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the new view is created but not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_box, null, false, component);
    }

    public static ItemMainBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists, looking up its binding by the layout ID item_main_box.
        return (ItemMainBoxBinding) bind(component, view, R.layout.item_main_box);
    }

    @Nullable
    public Box getBox() {
        // Returns whatever mBox holds, so an implementation of setBox needs to store the value
        // into mBox for this getter to see it.
        return mBox;
    }

    public abstract void setBox(@Nullable Box box);
}
