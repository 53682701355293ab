/*
 * Declares the data-binding shape of the item_box_video layout: a play button, a GIF preview and a
 * bindable Box. Every inflate and bind overload ends in ViewDataBinding with the layout id. The
 * overloads without a component argument pass the default component from DataBindingUtil. getBox
 * reads mBox, while setBox is abstract, so a concrete subclass decides how a new Box reaches the
 * views.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemBoxVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final GifImageView gifPreview;

  /**
   * Marked Bindable so its changes can be announced through property change notifications; getBox
   * returns it as is.
   */
  @Bindable
  public Box mBox;

  public ItemBoxVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, GifImageView gifPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.gifPreview = gifPreview;
  }

  @NonNull
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_box_video, root, attachToRoot, component);
  }

  public static ItemBoxVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that data binding creates for item_box_video is of this type.
    return (ItemBoxVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_box_video);
  }

  @Nullable
  public Box getBox() {
    return mBox;
  }

  public abstract void setBox(@Nullable Box box);
}
