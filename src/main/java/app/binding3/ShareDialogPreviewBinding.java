/*
 * Binds the share preview dialog layout, whose root is a single ImageView that also serves as
 * previewImage. bind therefore only checks for null and casts.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landalin.box.R;

public final class ShareDialogPreviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView previewImage;

  public ShareDialogPreviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // dialog_box_share_preview is inflated detached and added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_box_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields end up referencing the same object, and the cast requires the root to be an
    // ImageView.
    ImageView previewImage = (ImageView) rootView;

    return new ShareDialogPreviewBinding((ImageView) rootView, previewImage);
  }
}
