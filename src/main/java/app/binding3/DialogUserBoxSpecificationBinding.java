/*
 * Holds typed references to the views of the dialog_user_box_specification layout. An instance is
 * created either by inflating that layout or by binding a root that is already inflated. Both
 * inflate overloads end in bind, which looks up ten child views by id in a fixed order. bind
 * builds the instance only when all ten are present; otherwise it throws with the resource name of
 * the first missing id. The instance only stores references and returns the root through getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.label.LabelView;
import com.landalin.box.R;

public final class DialogUserBoxSpecificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button butOk;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final LabelView labelColor;

  @NonNull
  public final LabelView labelSize;

  @NonNull
  public final TextView titleColor;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine2;

  /**
   * Each field is final and assigned once here; bind is the path that checks that none of them is
   * null before calling this constructor.
   */
  public DialogUserBoxSpecificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button butOk,
      @NonNull AppCompatImageView imgPicture, @NonNull LabelView labelColor,
      @NonNull LabelView labelSize, @NonNull TextView titleColor, @NonNull TextView titleSize,
      @NonNull TextView txtNum, @NonNull TextView txtPrice, @NonNull TextView txtTitle,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.imgPicture = imgPicture;
    this.labelColor = labelColor;
    this.labelSize = labelSize;
    this.titleColor = titleColor;
    this.titleSize = titleSize;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBoxSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBoxSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false during inflation, so bind works on the new root itself, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_user_box_specification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBoxSpecificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.but_ok;
      Button butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.label_color;
      LabelView labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.label_size;
      LabelView labelSize = ViewBindings.findChildViewById(rootView, id);
      if (labelSize == null) {
        break missingId;
      }

      id = R.id.title_color;
      TextView titleColor = ViewBindings.findChildViewById(rootView, id);
      if (titleColor == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView titleSize = ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new DialogUserBoxSpecificationBinding((ConstraintLayout) rootView, butOk, imgPicture,
          labelColor, labelSize, titleColor, titleSize, txtNum, txtPrice, txtTitle, vLine2);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full name
    // for the message. For example, if img_picture is missing, the but_ok check has already passed
    // and the message names img_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
