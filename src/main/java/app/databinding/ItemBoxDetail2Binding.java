/*
 * Declares the base binding for the item_box_detail2 layout on top of the data binding library's
 * ViewDataBinding. It holds typed references to ten views and a bindable Box variable whose setter
 * is left abstract. The static inflate and bind overloads hand the layout id to ViewDataBinding.
 * The library then supplies the concrete binding, which each overload returns as this type.
 * Overloads without a component argument use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxbox.BoxView;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.youth.banner.Banner;

public abstract class ItemBoxDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatButton sellButton;

  /**
   * Backing value for the bindable box variable; getBox returns it as is, and no code in this
   * class assigns it, so it stays null unless a subclass sets it.
   */
  @Bindable
  protected Box box;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the views are stored as given.
   */
  public ItemBoxDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, BoxView boxView, TextView titleView, AppCompatButton buyButton,
      AppCompatButton sellButton, Guideline guidelineStart, Guideline guidelineEnd,
      ConstraintLayout rootLayout, RecyclerView recyclerView, TextView priceText) {
      super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.boxView = boxView;
    this.titleView = titleView;
    this.buyButton = buyButton;
    this.sellButton = sellButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return box;
  }

  @NonNull
  public static ItemBoxDetail2Binding inflate(@NonNull LayoutInflater inflater) {
      // Fills in the default binding component and inflates with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null root with no attach returns a detached tree; the cast assumes the layout id maps to
      // this binding type.
      return (ItemBoxDetail2Binding)(ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2, null, false, component));
  }

  @NonNull
  public static ItemBoxDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the component overload below, using DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_detail2, root, attachToRoot, component);
  }

  public static ItemBoxDetail2Binding bind(@NonNull View view) {
      // Binds an already inflated view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxDetail2Binding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind resolves the binding from item_box_detail2 and the view; the cast
      // assumes that layout maps to this class.
      return (ItemBoxDetail2Binding)ViewDataBinding.bind(component, view, R.layout.item_box_detail2);
  }
}
