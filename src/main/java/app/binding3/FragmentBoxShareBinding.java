/*
 * Wraps the views of R.layout.fragment_box_share, whose root is an EmptyLayout, in typed
 * references. The inflate methods build the tree and defer to bind. bind looks up four text
 * controls, two images, a container and a title by id, in a fixed order. The root itself fills two
 * fields. Any missing lookup ends in an exception that names the resource id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.landalin.box.R;

public final class FragmentBoxShareBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final TextView butSave;

  @NonNull
  public final TextView butWx;

  @NonNull
  public final TextView butWxCircle;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout parentBoard;

  @NonNull
  public final TextView title;

  public FragmentBoxShareBinding(@NonNull EmptyLayout rootView, @NonNull TextView butCopy,
      @NonNull TextView butSave, @NonNull TextView butWx, @NonNull TextView butWxCircle,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView imgBg, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout parentBoard, @NonNull TextView title) {
    this.rootView = rootView;
    this.butCopy = butCopy;
    this.butSave = butSave;
    this.butWx = butWx;
    this.butWxCircle = butWxCircle;
    this.emptyLayout = emptyLayout;
    this.imgBg = imgBg;
    this.imgShare = imgShare;
    this.parentBoard = parentBoard;
    this.title = title;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. It is attached afterwards, and
    // only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_box_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.but_copy;
      // Each failed lookup jumps out of the labelled block with id still set to that lookup's id.
      // For example, a missing but_wx reports R.id.but_wx, even though but_copy and but_save were
      // found.
      TextView butCopy = ViewBindings.findChildViewById(rootView, id);
      if (butCopy == null) {
        break missingId;
      }

      id = R.id.but_save;
      TextView butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.but_wx;
      TextView butWx = ViewBindings.findChildViewById(rootView, id);
      if (butWx == null) {
        break missingId;
      }

      id = R.id.but_wx_circle;
      TextView butWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (butWxCircle == null) {
        break missingId;
      }

      // emptyLayout is the root itself and not a child lookup, so it can never be the reported
      // missing view. The cast throws ClassCastException if the root is not an EmptyLayout.
      EmptyLayout emptyLayout = (EmptyLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.parent_board;
      ConstraintLayout parentBoard = ViewBindings.findChildViewById(rootView, id);
      if (parentBoard == null) {
        break missingId;
      }

      // This id comes from androidx.media.R rather than the app's R class. The title view must
      // carry that id for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and emptyLayout end up holding the same object, so either field reaches the root.
      return new FragmentBoxShareBinding((EmptyLayout) rootView, butCopy, butSave, butWx,
          butWxCircle, emptyLayout, imgBg, imgShare, parentBoard, title);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
