/*
 * Declares the base binding for the item_box_winner layout: one ImageView, one TextView and a
 * bindable Winner variable with an abstract setter. Every inflate and bind overload passes this
 * layout id to ViewDataBinding. Overloads without a component argument use DataBindingUtil's
 * default component. The result comes back cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Winner;

public abstract class ItemBoxWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Backing value for the winner variable that getWinner returns; nothing in this class assigns
   * it, so it is null until a subclass does.
   */
  @Bindable
  protected Winner winner;

  /**
   * Passes the binding component, root and tracked-field count to ViewDataBinding and keeps the
   * two views as given.
   */
  public ItemBoxWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setWinner(@Nullable Winner winner);

  @Nullable
  public Winner getWinner() {
    return winner;
  }

  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, returning a detached item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach yields a free-standing item view; the cast relies on the layout
    // id mapping to this binding.
    return (ItemBoxWinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner, null, false, component);
  }

  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner, root, attachToRoot, component);
  }

  public static ItemBoxWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_box_winner; the cast assumes the library's binding
    // for that layout is this type.
    return (ItemBoxWinnerBinding)ViewDataBinding.bind(component, view, R.layout.item_box_winner);
  }
}
