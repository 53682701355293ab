/*
 * Holds direct references to the views of the box product list dialog layout, so each view is
 * found once by id rather than looked up again. inflate builds the view tree from
 * R.layout.dialog_box_product_list, optionally adds it to a parent, and passes it to bind. bind
 * looks up each of the fourteen required child views in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. Every field is final, so a binding
 * always refers to the views it was created with.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class DialogBoxProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton butDismiss;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final ConstraintLayout parentHead;

  @NonNull
  public final ConstraintLayout parentLevelProbability;

  @NonNull
  public final LinearLayoutCompat parentLevels;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatImageView titleDialog;

  @NonNull
  public final TextView titleProbability;

  @NonNull
  public final TextView txtLevel0;

  @NonNull
  public final TextView txtLevel1;

  @NonNull
  public final TextView txtLevel2;

  @NonNull
  public final TextView txtLevel3;

  @NonNull
  public final TextView txtLevel4;

  /**
   * Only stores the references; bind passes views taken from one tree, all below rootView.
   */
  public DialogBoxProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton butDismiss, @NonNull AppCompatButton butOk,
      @NonNull AppCompatImageView ivBox, @NonNull ConstraintLayout parentHead,
      @NonNull ConstraintLayout parentLevelProbability,
      @NonNull LinearLayoutCompat parentLevels, @NonNull RecyclerView rvProduct,
      @NonNull AppCompatImageView titleDialog, @NonNull TextView titleProbability,
      @NonNull TextView txtLevel0, @NonNull TextView txtLevel1, @NonNull TextView txtLevel2,
      @NonNull TextView txtLevel3, @NonNull TextView txtLevel4) {
    this.rootView = rootView;
    this.butDismiss = butDismiss;
    this.butOk = butOk;
    this.ivBox = ivBox;
    this.parentHead = parentHead;
    this.parentLevelProbability = parentLevelProbability;
    this.parentLevels = parentLevels;
    this.rvProduct = rvProduct;
    this.titleDialog = titleDialog;
    this.titleProbability = titleProbability;
    this.txtLevel0 = txtLevel0;
    this.txtLevel1 = txtLevel1;
    this.txtLevel2 = txtLevel2;
    this.txtLevel3 = txtLevel3;
    this.txtLevel4 = txtLevel4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below makes the returned tree the inflated
    // root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_box_product_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxProductListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.but_dismiss;
      // Searches the descendants of rootView for this id; null means the layout has no such view.
      AppCompatImageButton butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.iv_box;
      AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.parent_head;
      ConstraintLayout parentHead = ViewBindings.findChildViewById(rootView, id);
      if (parentHead == null) {
        break missingId;
      }

      id = R.id.parent_level_probability;
      ConstraintLayout parentLevelProbability = ViewBindings.findChildViewById(rootView, id);
      if (parentLevelProbability == null) {
        break missingId;
      }

      id = R.id.parent_levels;
      LinearLayoutCompat parentLevels = ViewBindings.findChildViewById(rootView, id);
      if (parentLevels == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      AppCompatImageView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.title_probability;
      TextView titleProbability = ViewBindings.findChildViewById(rootView, id);
      if (titleProbability == null) {
        break missingId;
      }

      id = R.id.txt_level0;
      TextView txtLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel0 == null) {
        break missingId;
      }

      id = R.id.txt_level1;
      TextView txtLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel1 == null) {
        break missingId;
      }

      id = R.id.txt_level2;
      TextView txtLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel2 == null) {
        break missingId;
      }

      id = R.id.txt_level3;
      TextView txtLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel3 == null) {
        break missingId;
      }

      id = R.id.txt_level4;
      TextView txtLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel4 == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBoxProductListBinding((ConstraintLayout) rootView, butDismiss, butOk,
          ivBox, parentHead, parentLevelProbability, parentLevels, rvProduct, titleDialog,
          titleProbability, txtLevel0, txtLevel1, txtLevel2, txtLevel3, txtLevel4);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here at bind time, instead of later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
