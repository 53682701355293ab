/*
 * Binds the item_box_winner_head layout to an avatar image, a name text, an amount text and one
 * Winner value. The views are set once in the constructor. The Winner changes only through the
 * abstract setWinner that a subclass implements, and getWinner returns it, null until set. Each
 * inflate and bind helper forwards the item_box_winner_head layout ID to ViewDataBinding.
 */
package app.binding3;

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

import com.melnorel.dxrepository.data.model.Winner;
import com.landalin.box.R;

public abstract class ItemBoxWinnerHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  /**
   * Protected and Bindable so the subclass setter can store the current winner. It is null by
   * default.
   */
  @Bindable
  protected Winner winner;

  public ItemBoxWinnerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  public abstract void setWinner(@Nullable Winner winner);

  @Nullable
  public Winner getWinner() {
    return winner;
  }

  /**
   * Overload for placement in a parent. The default binding component is used, and attachToRoot
   * decides whether the view is added.
   */
  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner_head, null, false, component);
  }

  /**
   * Wraps an existing item_box_winner_head view using the default binding component. The result is
   * cast to this class.
   */
  public static ItemBoxWinnerHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxWinnerHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoxWinnerHeadBinding)ViewDataBinding.bind(component, view, R.layout.item_box_winner_head);
  }
}
