/*
 * Abstract data binding base for the item_box3_title layout, exposing its root ConstraintLayout, a
 * title TextView and a bindable Box. setBox is left to a subclass. Every factory here routes
 * through ViewDataBinding's inflateInternal or bind, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBox3TitleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView title;

  // variables

  @Bindable
  public Box mBox;


  /**
   * The view fields are final and set once here, so the binding keeps the same views for its whole
   * lifetime.
   */
  public ItemBox3TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout layoutRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.title = title;
  }



  public abstract void setBox(@Nullable Box Box);

  /**
   * Returns mBox as it stands, which is null until something assigns it.
   */
  @Nullable
  public Box getBox() {
    return mBox;
  }
  @NonNull
  public static ItemBox3TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBox3TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_box3_title and returns the binding typed to this class; attachToRoot is passed
    // through unchanged.
    return ViewDataBinding.<ItemBox3TitleBinding>inflateInternal(inflater, R.layout.item_box3_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBox3TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBox3TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBox3TitleBinding>inflateInternal(inflater, R.layout.item_box3_title, null, false, bindingComponent);
  }
  public static ItemBox3TitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBox3TitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_box3_title and casts the result to this type.
    return (ItemBox3TitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_box3_title);
  }
}
