/*
 * Holds the views of the fragment_exchange_product_success layout under a CoordinatorLayout root:
 * a banner, two buttons, a category tab strip, title and points texts, and a ViewPager2. inflate
 * creates the root without attaching it and optionally adds it to the parent. It then hands the
 * root to bind, which resolves all seven children and builds the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeProductSuccessBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * 查看订单
   */
  @NonNull
  public final AppCompatTextView checkOrderButton;

  /**
   * 返回首页
   */
  @NonNull
  public final AppCompatTextView toHomeButton;

  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentExchangeProductSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner bannerView, @NonNull AppCompatTextView checkOrderButton,
      @NonNull AppCompatTextView toHomeButton, @NonNull ZoomTabLayout categoryTabs,
      @NonNull TextView successTitle, @NonNull TextView pointsText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.checkOrderButton = checkOrderButton;
    this.toHomeButton = toHomeButton;
    this.categoryTabs = categoryTabs;
    this.successTitle = successTitle;
    this.pointsText = pointsText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeProductSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.fragment_exchange_product_success, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeProductSuccessBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in fixed order: banner, check-order button, to-home button, category tabs,
      // success title, points text, view pager. The first one absent ends the block and leaves its
      // id for the error.
      id = R.id.banner;
      Banner bannerView = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView checkOrderButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkOrderButton == null) {
        break missingId;
      }

      id = R.id.but_to_home;
      AppCompatTextView toHomeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toHomeButton == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = (ZoomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView successTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.txt_points_earned;
      TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws.
      return new FragmentExchangeProductSuccessBinding((CoordinatorLayout) rootView, bannerView,
          checkOrderButton, toHomeButton, categoryTabs, successTitle, pointsText, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
