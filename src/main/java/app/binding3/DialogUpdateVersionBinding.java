/*
 * Binds the dialog_upadte_version layout to eleven typed fields, one per child view, plus its
 * LinearLayoutCompat root. inflate builds the view tree and passes the root to bind. bind resolves
 * each child id in a fixed order and builds the object only when all of them resolve. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id, and no binding is
 * returned.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * Same object getRoot returns; it is the inflated or given root, not a looked-up child.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bgUv;

  @NonNull
  public final AppCompatTextView btnBackground;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnUpdate;

  /**
   * A LinearLayoutCompat found by its own id inside the root. It is a different view from rootView
   * even though the type matches.
   */
  @NonNull
  public final LinearLayoutCompat parentBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLazyUpdate;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  public DialogUpdateVersionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bgUv, @NonNull AppCompatTextView btnBackground,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnUpdate,
      @NonNull LinearLayoutCompat parentBtn, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLazyUpdate,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.bgUv = bgUv;
    this.btnBackground = btnBackground;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.parentBtn = parentBtn;
    this.seekBar = seekBar;
    this.tvContent = tvContent;
    this.tvLazyUpdate = tvLazyUpdate;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_upadte_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step writes id before searching, so a break leaves the failing id in place. The order
    // matters for the report: with both tv_title and tv_version missing, only tv_title is named.
    missingId: {
      id = R.id.bg_uv;
      AppCompatImageView bgUv = ViewBindings.<AppCompatImageView>findChildViewById(rootView, id);
      if (bgUv == null) {
        break missingId;
      }

      id = R.id.btn_background;
      AppCompatTextView btnBackground = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatTextView btnUpdate = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.parent_btn;
      LinearLayoutCompat parentBtn = ViewBindings.<LinearLayoutCompat>findChildViewById(rootView, id);
      if (parentBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.<AppCompatSeekBar>findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lazy_update;
      AppCompatTextView tvLazyUpdate = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvLazyUpdate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogUpdateVersionBinding((LinearLayoutCompat) rootView, bgUv, btnBackground,
          btnCancel, btnUpdate, parentBtn, seekBar, tvContent, tvLazyUpdate, tvProgress, tvTitle,
          tvVersion);
    }
    // Turns the numeric id into its full resource name, so a missing bg_uv gives a message ending
    // in id/bg_uv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
