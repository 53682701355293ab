/*
 * Wraps the dialog_accept_points layout so callers reach its eleven child views through typed
 * final fields instead of separate lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up every child by id in a fixed order and calls the constructor
 * only after all are found, so bind never returns a partly filled binding. If an id is absent,
 * bind stops at the first one and throws a NullPointerException that names that resource.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalin.box.R;

public final class DialogAcceptPointsBinding implements ViewBinding {
  /**
   * Holds the same object getRoot returns: the view passed to bind itself, not a child found by
   * id.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatTextView hintGainPoints;

  @NonNull
  public final AppCompatTextView hintGainPointsUnit;

  @NonNull
  public final AppCompatTextView hintShowMore;

  @NonNull
  public final AppCompatImageView ivAcceptTop;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvGainTitle;

  @NonNull
  public final AppCompatTextView tvGainTitleEn;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final View vLine;

  public DialogAcceptPointsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatTextView hintGainPoints,
      @NonNull AppCompatTextView hintGainPointsUnit, @NonNull AppCompatTextView hintShowMore,
      @NonNull AppCompatImageView ivAcceptTop, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvGainTitle,
      @NonNull AppCompatTextView tvGainTitleEn, @NonNull AppCompatTextView tvPoints,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.hintGainPoints = hintGainPoints;
    this.hintGainPointsUnit = hintGainPointsUnit;
    this.hintShowMore = hintShowMore;
    this.ivAcceptTop = ivAcceptTop;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvGainTitle = tvGainTitle;
    this.tvGainTitleEn = tvGainTitleEn;
    this.tvPoints = tvPoints;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params in the XML are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static DialogAcceptPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only shapes the layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_accept_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptPointsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is set before each search, so after a break it still holds the id that failed. Lookups
    // run in this order and only the first miss is reported: if both tv_points and v_line are
    // absent, the error names tv_points.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.<AppCompatButton>findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.hint_gain_points;
      AppCompatTextView hintGainPoints = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (hintGainPoints == null) {
        break missingId;
      }

      id = R.id.hint_gain_points_unit;
      AppCompatTextView hintGainPointsUnit = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (hintGainPointsUnit == null) {
        break missingId;
      }

      id = R.id.hint_show_more;
      AppCompatTextView hintShowMore = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (hintShowMore == null) {
        break missingId;
      }

      id = R.id.iv_accept_top;
      AppCompatImageView ivAcceptTop = ViewBindings.<AppCompatImageView>findChildViewById(rootView, id);
      if (ivAcceptTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_gain_title;
      AppCompatTextView tvGainTitle = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvGainTitle == null) {
        break missingId;
      }

      id = R.id.tv_gain_title_en;
      AppCompatTextView tvGainTitleEn = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvGainTitleEn == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any widget with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when every child
      // was found.
      return new DialogAcceptPointsBinding((LinearLayoutCompat) rootView, btnAccept, hintGainPoints,
          hintGainPointsUnit, hintShowMore, ivAcceptTop, llContent, rvList, tvGainTitle,
          tvGainTitleEn, tvPoints, vLine);
    }
    // getResourceName returns the full package:type/entry name, so a missing btn_accept gives a
    // message ending in id/btn_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
