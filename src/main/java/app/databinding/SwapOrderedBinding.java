package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

import d.m0_2;
import d.o0_2;
import e4.c_2;
import e4.d_2;

/**
 * View binding for fragment_swap_ordered, rooted at a CoordinatorLayout. All six child fields are
 * non-null once bind succeeds.
 */
public final class SwapOrderedBinding implements c_2 {
  @m0_2
  public final CoordinatorLayout rootView;

  @m0_2
  public final Banner banner;

  @m0_2
  public final AppCompatTextView butCheckOrder;

  @m0_2
  public final AppCompatTextView butOpenBox;

  @m0_2
  public final ZoomTabLayout tabCategory;

  @m0_2
  public final TextView titleSuccessfully;

  @m0_2
  public final ViewPager2 viewPager;

  public SwapOrderedBinding(@m0_2 CoordinatorLayout rootView, @m0_2 Banner banner,
      @m0_2 AppCompatTextView butCheckOrder, @m0_2 AppCompatTextView butOpenBox,
      @m0_2 ZoomTabLayout tabCategory, @m0_2 TextView titleSuccessfully,
      @m0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.butCheckOrder = butCheckOrder;
    this.butOpenBox = butOpenBox;
    this.tabCategory = tabCategory;
    this.titleSuccessfully = titleSuccessfully;
    this.viewPager = viewPager;
  }

  @Override
  @m0_2
  public CoordinatorLayout h() {
    return rootView;
  }

  @m0_2
  public static SwapOrderedBinding inflate(@m0_2 LayoutInflater inflater) {
    // Passes no parent, so root-level layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static SwapOrderedBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_swap_ordered, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SwapOrderedBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so after break it names the view that was not found. If
    // several views are missing, their lookup order decides which one is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) d_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView butCheckOrder = (AppCompatTextView) d_2.a(rootView, id);
      if (butCheckOrder == null) {
        break missingId;
      }

      id = R.id.but_open_box;
      AppCompatTextView butOpenBox = (AppCompatTextView) d_2.a(rootView, id);
      if (butOpenBox == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = (ZoomTabLayout) d_2.a(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView titleSuccessfully = (TextView) d_2.a(rootView, id);
      if (titleSuccessfully == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here.
      return new SwapOrderedBinding((CoordinatorLayout) rootView, banner, butCheckOrder, butOpenBox,
          tabCategory, titleSuccessfully, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returning null, so a binding is never returned with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
