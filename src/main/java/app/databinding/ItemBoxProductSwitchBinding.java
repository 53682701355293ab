/*
 * Abstract data-binding class for the item_box_product_switch layout, holding its icon and name
 * views and one bindable Box variable. setBox is abstract, so a concrete subclass decides how a
 * Box reaches the views, while getBox returns the field. The static inflate and bind overloads use
 * DataBindingUtil's default component unless one is passed, and let ViewDataBinding build the
 * instance for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

public abstract class ItemBoxProductSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Backing field for the box variable; a direct assignment to it bypasses setBox.
   */
  @Bindable
  public Box mBox;

  public ItemBoxProductSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  /**
   * Declared to accept null as well as a Box.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    // Null until a Box has been set.
    return mBox;
  }

  @NonNull
  public static ItemBoxProductSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxProductSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_product_switch, null, false, component);
  }

  @NonNull
  public static ItemBoxProductSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxProductSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the library attaches the root to the given
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_product_switch, root, attachToRoot, component);
  }

  public static ItemBoxProductSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxProductSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is
    // returned as this type.
    return (ItemBoxProductSwitchBinding)ViewDataBinding.bind(component, view, R.layout.item_box_product_switch);
  }
}
