/*
 * The constructor finds each view by id once and keeps it in a field; the root itself is the empty
 * view, and getRoot returns it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_box_detail: the box banner and price, buy, rule and probability buttons, one tab and page per level.
 */
public final class FragmentBoxDetailBinding implements ViewBinding {
  @NonNull public final EmptyLayout emptyView;
  @NonNull public final AppBarLayout appBar;
  @NonNull public final AppToolbar toolbar;
  @NonNull public final Banner banner;
  @NonNull public final TextView priceText;
  /**
   * These three are typed as plain View, so the layout may use any view type for them.
   */
  @NonNull public final View buyButton;
  @NonNull public final View ruleButton;
  @NonNull public final View probabilityButton;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ViewPager2 viewPager;

  private FragmentBoxDetailBinding(@NonNull View root) {
    // The root is cast to EmptyLayout, so emptyView and getRoot return the same object; a root of
    // any other type throws here.
    emptyView = (EmptyLayout) root;
    appBar = root.findViewById(R.id.app_bar_layout);
    toolbar = root.findViewById(R.id.tool_bar);
    // The field names differ from their ids (banner_product, but_open_box and others), so search
    // by id when editing the layout.
    banner = root.findViewById(R.id.banner_product);
    priceText = root.findViewById(R.id.box_price);
    buyButton = root.findViewById(R.id.but_open_box);
    ruleButton = root.findViewById(R.id.but_rules);
    probabilityButton = root.findViewById(R.id.tv_probability);
    tabLayout = root.findViewById(R.id.tab_layout);
    viewPager = root.findViewById(R.id.view_pager);
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return emptyView;
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the addView below
   * dereferences parent.
   */
  @NonNull
  public static FragmentBoxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_box_detail, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentBoxDetailBinding(root);
  }
}
