/*
 * Holds references to the favorites screen's views: a buy-all button, a pull-to-refresh container,
 * two lists for favorites and recommendations, and a toolbar. An instance comes from inflate,
 * which inflates the layout and passes its root to bind, or from calling bind on an existing tree.
 * bind finds each view by id in a fixed order and throws on the first one missing, so a returned
 * instance has every view set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView butAllBuy;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppToolbar toolBar;

  public FragmentFavoriteBinding(@NonNull ConstraintLayout root, @NonNull TextView butAllBuy,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvFavorite,
      @NonNull RecyclerView rvRecommend, @NonNull AppToolbar toolBar) {
    this.root = root;
    this.butAllBuy = butAllBuy;
    this.parentRefresh = parentRefresh;
    this.rvFavorite = rvFavorite;
    this.rvRecommend = rvRecommend;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done explicitly afterwards;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // id keeps the most recent lookup so the exception names the first missing view. For example,
    // if rv_favorite is absent the message reports that id, and rv_recommend and tool_bar are
    // never looked up.
    int id;
    missingId: {
      id = R.id.but_all_buy;
      TextView butAllBuy = ViewBindings.findChildViewById(rootView, id);
      if (butAllBuy == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws a ClassCastException.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, butAllBuy, parentRefresh,
          rvFavorite, rvRecommend, toolBar);
    }
    // Turns the failing numeric id into its resource name and throws instead of returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
