package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_favorite. All five children are required, so a partly bound
 * instance is never returned.
 */
public final class FragmentFavoriteBinding implements e4.c_2 {
  @d.m0_2
  public final ConstraintLayout root;

  @d.m0_2
  public final TextView butAllBuy;

  @d.m0_2
  public final SmartRefreshLayout parentRefresh;

  @d.m0_2
  public final RecyclerView rvFavorite;

  @d.m0_2
  public final RecyclerView rvRecommend;

  @d.m0_2
  public final AppToolbar toolBar;

  public FragmentFavoriteBinding(@d.m0_2 ConstraintLayout root, @d.m0_2 TextView butAllBuy,
      @d.m0_2 SmartRefreshLayout parentRefresh, @d.m0_2 RecyclerView rvFavorite,
      @d.m0_2 RecyclerView rvRecommend, @d.m0_2 AppToolbar toolBar) {
    this.root = root;
    this.butAllBuy = butAllBuy;
    this.parentRefresh = parentRefresh;
    this.rvFavorite = rvFavorite;
    this.rvRecommend = rvRecommend;
    this.toolBar = toolBar;
  }

  @Override
  @d.m0_2
  public ConstraintLayout h() {
    return root;
  }

  @d.m0_2
  public static FragmentFavoriteBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @d.m0_2
  public static FragmentFavoriteBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the result is the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child not found. rootView must be the ConstraintLayout root of this layout.
   */
  @d.m0_2
  public static FragmentFavoriteBinding bind(@d.m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.but_all_buy;
      TextView butAllBuy = e4.d_2.a(rootView, id);
      if (butAllBuy == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = e4.d_2.a(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = e4.d_2.a(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = e4.d_2.a(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = e4.d_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentFavoriteBinding((ConstraintLayout) rootView, butAllBuy, parentRefresh,
          rvFavorite, rvRecommend, toolBar);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
