/*
 * Abstract data binding for the item_box3 layout that exposes a Box variable, an image view and
 * the layout root. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout item_box3, and the shorter
 * overloads supply DataBindingUtil's default component. setBox is left to a subclass, while getBox
 * reads the stored mBox field.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

public abstract class ItemBoxBinding3 extends ViewDataBinding {

  @androidx.databinding.Bindable
  public Box mBox;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  public ItemBoxBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static ItemBoxBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, passing the default component in place of an
    // explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box3, null, false, component);
  }

  public static ItemBoxBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind creates over view for the item_box3 layout id.
    return (ItemBoxBinding3) ViewDataBinding.bind(component, view, R.layout.item_box3);
  }
}
