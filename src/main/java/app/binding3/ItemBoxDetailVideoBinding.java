/*
 * Data-binding base class for the item_box_detail_video layout. It exposes eleven views, including
 * an ExoPlayer PlayerView and a CircleImageView, plus one bindable Box property. A concrete
 * subclass implements setBox. The inflate overloads reduce to ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads reduce to ViewDataBinding.bind. Without an explicit
 * component, each path falls back to DataBindingUtil's default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.google.android.exoplayer2.ui.PlayerView;
import com.landalin.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBoxDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView viewsText;

  /**
   * Holds the bound Box; null until a subclass stores a value, and null remains a permitted value
   * afterwards.
   */
  @Bindable
  protected Box box;

  public ItemBoxDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox selectCheckBox, ImageView coverImage,
      CircleImageView avatarImage, ImageView playIcon, LinearLayoutCompat infoLayout,
      PlayerView playerView, TextView durationText, TextView priceText, TextView nameText,
      TextView viewsText) {
    // The superclass is initialized first, and the eleven views are then kept in the order the
    // constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectCheckBox = selectCheckBox;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.playIcon = playIcon;
    this.infoLayout = infoLayout;
    this.playerView = playerView;
    this.durationText = durationText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.viewsText = viewsText;
  }

  /**
   * Declared abstract here, so the link between a Box and the views, including the player and
   * cover image, lives in the subclass.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    // Returns the field directly, so it reports whatever the subclass last stored, or null if
    // setBox was never called.
    return box;
  }

  @NonNull
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this one layout id; root and attachToRoot are
    // passed on as given.
    return ViewDataBinding.<ItemBoxDetailVideoBinding>inflateInternal(inflater,
        R.layout.item_box_detail_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less variant: the null root means the inflated view gets no parent layout params.
    return ViewDataBinding.<ItemBoxDetailVideoBinding>inflateInternal(inflater,
        R.layout.item_box_detail_video, null, false, component);
  }

  public static ItemBoxDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to carry a binding of this class; a view bound to a different
    // layout's binding throws ClassCastException here.
    return (ItemBoxDetailVideoBinding) ViewDataBinding.bind(component, view,
        R.layout.item_box_detail_video);
  }
}
