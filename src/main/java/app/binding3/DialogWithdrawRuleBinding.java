/*
 * Wraps the views of R.layout.dialog_withdraw_rule in typed references. The inflate methods build
 * the tree and hand its root to bind. bind looks up the close image, background image and content
 * text by id and stores them with the root, or throws for the first one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class DialogWithdrawRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView butClose;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvContent;

  public DialogWithdrawRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView butClose, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.butClose = butClose;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens afterwards.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.but_close;
      // butClose is looked up as an AppCompatImageView, so the layout's close control must be that
      // type or a subclass. Otherwise the assignment throws ClassCastException.
      AppCompatImageView butClose = ViewBindings.findChildViewById(rootView, id);
      if (butClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a root that is a ConstraintLayout.
      return new DialogWithdrawRuleBinding((ConstraintLayout) rootView, butClose, ivBg, tvContent);
    }
    // Reached only through a break. At that point id holds whichever of the three ids was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
