/*
 * Binds the mall category item layout: a LinearLayoutCompat root holding a ZoomTabLayout of
 * category tabs and a ViewPager2. Either inflate overload routes its inflated root to bind. bind
 * resolves both children by id and raises an exception naming the first one it cannot find.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.landalin.box.R;

public final class MallCategoryItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public MallCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZoomTabLayout categoryTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.categoryTabs = categoryTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent supplies layout params without the root being
    // attached. Attaching happens next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root itself to be a LinearLayoutCompat and
      // throws ClassCastException otherwise.
      return new MallCategoryItemBinding((LinearLayoutCompat) rootView, categoryTabs, viewPager);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
