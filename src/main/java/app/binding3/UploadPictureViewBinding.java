/*
 * Gives typed access to the views of upload_picture_view: an icon, a text label and a plain View
 * named vSize, under a ConstraintLayout root. The inflate overloads create the layout and defer to
 * bind, which looks each child up and throws if one is missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadPictureViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUploadIcon;

  @NonNull
  public final AppCompatTextView txtUpload;

  @NonNull
  public final View vSize;

  public UploadPictureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUploadIcon, @NonNull AppCompatTextView txtUpload,
      @NonNull View vSize) {
    this.rootView = rootView;
    this.imgUploadIcon = imgUploadIcon;
    this.txtUpload = txtUpload;
    this.vSize = vSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand returns the layout root itself. When attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.upload_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPictureViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the missing view; the
    // checks run in the order img_upload_icon, txt_upload, v_size.
    missingId: {
      id = R.id.img_upload_icon;
      AppCompatImageView imgUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadIcon == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.v_size;
      // Typed as plain View, so any view class that carries this id satisfies the lookup.
      View vSize = ViewBindings.findChildViewById(rootView, id);
      if (vSize == null) {
        break missingId;
      }

      return new UploadPictureViewBinding((ConstraintLayout) rootView, imgUploadIcon, txtUpload,
          vSize);
    }
    // Turns the failing id into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
