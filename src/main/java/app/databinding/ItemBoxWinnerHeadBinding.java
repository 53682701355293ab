/*
 * Data binding for the item_box_winner_head layout, giving typed access to an avatar image, a name
 * text and a time text plus one bindable Winner variable. setWinner is abstract, so a subclass
 * applies the winner to the views; getWinner only returns the protected field. The inflate
 * overloads without a component add DataBindingUtil's default one and reach inflateInternal with
 * this layout id. bind does the same for a tree that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Winner;

public abstract class ItemBoxWinnerHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Starts null, so getWinner returns null until something assigns this field.
   */
  @Bindable
  protected Winner winner;

  /**
   * Stores the three views after the base class records the component, the root and the observed
   * field count.
   */
  public ItemBoxWinnerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Abstract: whether the value lands in the winner field read by getWinner depends on the
   * implementing subclass.
   */
  public abstract void setWinner(@Nullable Winner winner);

  @Nullable
  public Winner getWinner() {
    return winner;
  }

  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoxWinnerHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxWinnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated root carries no parent-derived layout params.
    return (ItemBoxWinnerHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_winner_head, null, false, component);
  }

  public static ItemBoxWinnerHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxWinnerHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBoxWinnerHeadBinding)ViewDataBinding.bind(component, view, R.layout.item_box_winner_head);
  }
}
