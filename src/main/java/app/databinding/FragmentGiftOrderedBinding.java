/*
 * Holds direct references to the views of the fragment_gift_ordered layout, with no data variables
 * and no rebinding. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order and builds the object only when all six are found. The first missing view aborts
 * the lookup with a NullPointerException naming that view's resource.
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

public final class FragmentGiftOrderedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView checkOrderButton;

  @NonNull
  public final AppCompatTextView goHomeButton;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGiftOrderedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatTextView checkOrderButton,
      @NonNull AppCompatTextView goHomeButton, @NonNull ZoomTabLayout tabCategory,
      @NonNull TextView successTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkOrderButton = checkOrderButton;
    this.goHomeButton = goHomeButton;
    this.tabCategory = tabCategory;
    this.successTitle = successTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the view is added manually afterwards so the binding wraps
    // the layout root. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftOrderedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor. Control
    // then reaches the throw with id set to the view that was not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView checkOrderButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkOrderButton == null) {
        break missingId;
      }

      id = R.id.but_go_home;
      AppCompatTextView goHomeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = (ZoomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView successTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a CoordinatorLayout.
      return new FragmentGiftOrderedBinding((CoordinatorLayout) rootView, banner, checkOrderButton,
          goHomeButton, tabCategory, successTitle, viewPager);
    }
    // For example, if but_check_order is absent, the message ends with that id's full resource
    // name, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
