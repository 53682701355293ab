/*
 * Holds typed references to the views of the fragment_fast_resell_list layout, which is inflated
 * under a ConstraintLayout root with a list, a refresh container, an empty-state view, a
 * select-all checkbox and a bottom bar. inflate creates the tree and calls bind. bind looks up the
 * eight children in a fixed order and fails on the first absent one. The constructor only stores
 * the views bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDraroRiaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butCheckIncome;

  @NonNull
  public final AppCompatTextView butResell;

  @NonNull
  public final AppCompatCheckBox checkboxAll;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ConstraintLayout parentBottom;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtSelectedNum;

  /**
   * Keeps the arguments without checking them; only bind ensures that all eight are present.
   */
  public FragmentDraroRiaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butCheckIncome, @NonNull AppCompatTextView butResell,
      @NonNull AppCompatCheckBox checkboxAll, @NonNull EmptyLayout emptyView,
      @NonNull ConstraintLayout parentBottom, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull RecyclerView rvList, @NonNull TextView txtSelectedNum) {
    this.rootView = rootView;
    this.butCheckIncome = butCheckIncome;
    this.butResell = butResell;
    this.checkboxAll = checkboxAll;
    this.emptyView = emptyView;
    this.parentBottom = parentBottom;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
    this.txtSelectedNum = txtSelectedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraroRiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing tree the caller
    // adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraroRiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, so the binding always
    // wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fast_resell_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraroRiaListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so breaking out leaves it pointing at the missing view.
    missingId: {
      id = R.id.but_check_income;
      TextView butCheckIncome = ViewBindings.findChildViewById(rootView, id);
      if (butCheckIncome == null) {
        break missingId;
      }

      id = R.id.but_resell;
      // The found view is cast to the declared local type, so a view with this id but a different
      // class throws ClassCastException instead of breaking out.
      AppCompatTextView butResell = ViewBindings.findChildViewById(rootView, id);
      if (butResell == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      AppCompatCheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_selected_num;
      TextView txtSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only works on a tree whose outer view has
      // that class.
      return new FragmentDraroRiaListBinding((ConstraintLayout) rootView, butCheckIncome,
          butResell, checkboxAll, emptyView, parentBottom, parentRefresh, rvList, txtSelectedNum);
    }
    // Only reached after a break; the numeric id becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
