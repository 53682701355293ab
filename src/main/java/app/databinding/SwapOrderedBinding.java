/*
 * Holds typed references to the views of fragment_swap_ordered, whose root is a CoordinatorLayout.
 * The views are a banner, two AppCompatTextView buttons, a ZoomTabLayout, a title text and a
 * ViewPager2. Every inflation goes through bind, which looks up the six views by id. bind fails on
 * the first absent view; otherwise it hands the views to the constructor, which only stores them.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwapOrderedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView butCheckOrder;

  @NonNull
  public final AppCompatTextView butOpenBox;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final TextView titleSuccessfully;

  @NonNull
  public final ViewPager2 viewPager;

  public SwapOrderedBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView butCheckOrder, @NonNull AppCompatTextView butOpenBox,
      @NonNull ZoomTabLayout tabCategory, @NonNull TextView titleSuccessfully,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.butCheckOrder = butCheckOrder;
    this.butOpenBox = butOpenBox;
    this.tabCategory = tabCategory;
    this.titleSuccessfully = titleSuccessfully;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-generated layout params.
   */
  @NonNull
  public static SwapOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CoordinatorLayout itself, while a given
    // parent still supplies layout params. Attaching happens just below only if asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swap_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so an absent view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SwapOrderedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id holds the id of the lookup in progress. Breaking out of the block skips the return, so
    // the code after the block sees the id that came back null.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView butCheckOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (butCheckOrder == null) {
        break missingId;
      }

      id = R.id.but_open_box;
      AppCompatTextView butOpenBox = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (butOpenBox == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = (ZoomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView titleSuccessfully = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessfully == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this id that is not a ViewPager2 fails the cast with ClassCastException
      // instead of the missing-view error.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after six non-null lookups. rootView itself must be a CoordinatorLayout for
      // this cast. The two AppCompatTextView arguments share a type, so swapping them would
      // compile but store each button in the other's field.
      return new SwapOrderedBinding((CoordinatorLayout) rootView, banner, butCheckOrder, butOpenBox,
          tabCategory, titleSuccessfully, viewPager);
    }
    // For example, if banner is found but but_check_order is not, the lookups stop there and the
    // message names but_check_order, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
