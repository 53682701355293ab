/*
 * Holds typed references to the six required views of the fragment_resell_ordered layout, whose
 * root must be a CoordinatorLayout. inflate creates the layout and hands its root to bind. bind
 * looks up each view by ID in a fixed order and either throws, naming the first missing ID, or
 * returns a binding whose view fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.youth.banner.Banner;

public final class FragmentResellOrderedBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnCheckOrder;

  @NonNull
  public final AppCompatTextView btnOpenBox;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final TextView titleSuccessfully;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only. bind is the path that checks each one was found.
   */
  public FragmentResellOrderedBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView btnCheckOrder, @NonNull AppCompatTextView btnOpenBox,
      @NonNull ZoomTabLayout tabCategory, @NonNull TextView titleSuccessfully,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCheckOrder = btnCheckOrder;
    this.btnOpenBox = btnOpenBox;
    this.tabCategory = tabCategory;
    this.titleSuccessfully = titleSuccessfully;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResellOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResellOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resell_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResellOrderedBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the exception below names the view that broke the chain.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // btnCheckOrder and btnOpenBox come from IDs but_check_order and but_open_box, so field
      // names and IDs differ.
      id = R.id.but_check_order;
      AppCompatTextView btnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.but_open_box;
      AppCompatTextView btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView titleSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessfully == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout.
      return new FragmentResellOrderedBinding((CoordinatorLayout) rootView, banner, btnCheckOrder,
          btnOpenBox, tabCategory, titleSuccessfully, viewPager);
    }
    // Example: if banner and but_check_order exist but but_open_box does not, id holds
    // R.id.but_open_box and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
