/*
 * Wraps the banner item layout, whose root is itself the only view. rootView and bannerImage are
 * the same AppCompatImageView, so no child lookup is needed.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.landalin.box.R;

public final class BannerImageItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  public BannerImageItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while adding happens here only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the parameter name, because the casts below would otherwise
    // let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatImageView bannerImage = (AppCompatImageView) rootView;

    return new BannerImageItemBinding((AppCompatImageView) rootView, bannerImage);
  }
}
