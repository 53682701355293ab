/*
 * Holds a typed reference to each view of the fragment_welfare layout, so callers can reach them
 * without their own lookups. inflate builds the layout with a LayoutInflater, adds it to a parent
 * only when asked, and hands the root to bind. bind looks up every required child id in a fixed
 * order and builds the binding only when all of them are found. The first id that is absent ends
 * the search and is reported in a NullPointerException. After construction the references never
 * change, and getRoot returns the same root view that bind received.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * As a ViewBinding its only required member is getRoot. Every other field is public and final and
 * is read directly.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. The layout's root must be that
   * type, or bind fails with a ClassCastException after all child lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView butCouponMore;

  @NonNull
  public final TextView butExchange;

  @NonNull
  public final AppCompatButton butSignIn;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView imgProcess1;

  @NonNull
  public final ImageView imgSignInAward;

  @NonNull
  public final ImageView imgSignInSuccess;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final CardView parentSignIn;

  @NonNull
  public final TextView promptContinuous;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView titleCoupon;

  @NonNull
  public final TextView titleCurrentPoints;

  @NonNull
  public final TextView titleDay1;

  @NonNull
  public final TextView titleDay2;

  @NonNull
  public final TextView titleDay3;

  @NonNull
  public final TextView titleDay4;

  @NonNull
  public final TextView titleDay5;

  @NonNull
  public final TextView titleDay6;

  @NonNull
  public final TextView titleDay7;

  @NonNull
  public final TextView titleSignInAward1;

  @NonNull
  public final TextView titleSignInAward2;

  @NonNull
  public final TextView titleSignInAward3;

  @NonNull
  public final TextView titleSignInAward4;

  @NonNull
  public final TextView titleSignInBigAward;

  @NonNull
  public final TextView txtCurrentPoints;

  @NonNull
  public final TextView txtSignInDays;

  /**
   * vDay1 to vDay7 come from the ids v_day_1 to v_day_7. They are typed as plain View, so only
   * View methods are available without a cast, and bind requires each of them like every other
   * field.
   */
  @NonNull
  public final View vDay1;

  @NonNull
  public final View vDay2;

  @NonNull
  public final View vDay3;

  @NonNull
  public final View vDay4;

  @NonNull
  public final View vDay5;

  @NonNull
  public final View vDay6;

  @NonNull
  public final View vDay7;

  @NonNull
  public final View vProgressBar;

  /**
   * Bound from the id named view; it is a child found beneath rootView, not the root itself.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references and checks nothing. The non-null guarantee on every field comes
   * from bind, so code that calls this constructor directly must supply views it has already
   * found.
   */
  public FragmentWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView butCouponMore, @NonNull TextView butExchange,
      @NonNull AppCompatButton butSignIn, @NonNull AppCompatCheckBox checkBox,
      @NonNull EmptyLayout emptyView, @NonNull ImageView imgProcess1,
      @NonNull ImageView imgSignInAward, @NonNull ImageView imgSignInSuccess,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull CardView parentSignIn,
      @NonNull TextView promptContinuous, @NonNull RecyclerView rvCoupon,
      @NonNull TextView titleCoupon, @NonNull TextView titleCurrentPoints,
      @NonNull TextView titleDay1, @NonNull TextView titleDay2, @NonNull TextView titleDay3,
      @NonNull TextView titleDay4, @NonNull TextView titleDay5, @NonNull TextView titleDay6,
      @NonNull TextView titleDay7, @NonNull TextView titleSignInAward1,
      @NonNull TextView titleSignInAward2, @NonNull TextView titleSignInAward3,
      @NonNull TextView titleSignInAward4, @NonNull TextView titleSignInBigAward,
      @NonNull TextView txtCurrentPoints, @NonNull TextView txtSignInDays, @NonNull View vDay1,
      @NonNull View vDay2, @NonNull View vDay3, @NonNull View vDay4, @NonNull View vDay5,
      @NonNull View vDay6, @NonNull View vDay7, @NonNull View vProgressBar,
      @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.butCouponMore = butCouponMore;
    this.butExchange = butExchange;
    this.butSignIn = butSignIn;
    this.checkBox = checkBox;
    this.emptyView = emptyView;
    this.imgProcess1 = imgProcess1;
    this.imgSignInAward = imgSignInAward;
    this.imgSignInSuccess = imgSignInSuccess;
    this.parentRefresh = parentRefresh;
    this.parentSignIn = parentSignIn;
    this.promptContinuous = promptContinuous;
    this.rvCoupon = rvCoupon;
    this.titleCoupon = titleCoupon;
    this.titleCurrentPoints = titleCurrentPoints;
    this.titleDay1 = titleDay1;
    this.titleDay2 = titleDay2;
    this.titleDay3 = titleDay3;
    this.titleDay4 = titleDay4;
    this.titleDay5 = titleDay5;
    this.titleDay6 = titleDay6;
    this.titleDay7 = titleDay7;
    this.titleSignInAward1 = titleSignInAward1;
    this.titleSignInAward2 = titleSignInAward2;
    this.titleSignInAward3 = titleSignInAward3;
    this.titleSignInAward4 = titleSignInAward4;
    this.titleSignInBigAward = titleSignInBigAward;
    this.txtCurrentPoints = txtCurrentPoints;
    this.txtSignInDays = txtSignInDays;
    this.vDay1 = vDay1;
    this.vDay2 = vDay2;
    this.vDay3 = vDay3;
    this.vDay4 = vDay4;
    this.vDay5 = vDay5;
    this.vDay6 = vDay6;
    this.vDay7 = vDay7;
    this.vProgressBar = vProgressBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which after inflate is the freshly inflated layout, whether
    // or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to build LayoutParams
    // from, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build LayoutParams.
    // Attaching is done below by hand, which keeps root pointing at the layout's own root, because
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required id is missing the exception is thrown while the
    // view is already attached to the parent.
    return bind(root);
  }

  /**
   * Every lookup is required, so no field of this binding may be absent from the layout. A view of
   * the wrong type fails at its assignment with a ClassCastException, because findChildViewById
   * returns whatever type the receiving variable declares.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Any view that is not found leaves the block with its id for the error below.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView and never matches rootView itself,
      // so the root cannot satisfy any of these ids.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_coupon_more;
      TextView butCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (butCouponMore == null) {
        break missingId;
      }

      id = R.id.but_exchange;
      TextView butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      id = R.id.but_sign_in;
      AppCompatButton butSignIn = ViewBindings.findChildViewById(rootView, id);
      if (butSignIn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_process_1;
      ImageView imgProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProcess1 == null) {
        break missingId;
      }

      id = R.id.img_sign_in_award;
      ImageView imgSignInAward = ViewBindings.findChildViewById(rootView, id);
      if (imgSignInAward == null) {
        break missingId;
      }

      id = R.id.img_sign_in_success;
      ImageView imgSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSignInSuccess == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.parent_sign_in;
      CardView parentSignIn = ViewBindings.findChildViewById(rootView, id);
      if (parentSignIn == null) {
        break missingId;
      }

      id = R.id.prompt_continuous;
      TextView promptContinuous = ViewBindings.findChildViewById(rootView, id);
      if (promptContinuous == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.title_coupon;
      TextView titleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleCoupon == null) {
        break missingId;
      }

      id = R.id.title_current_points;
      TextView titleCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentPoints == null) {
        break missingId;
      }

      id = R.id.title_day_1;
      TextView titleDay1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay1 == null) {
        break missingId;
      }

      id = R.id.title_day_2;
      TextView titleDay2 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay2 == null) {
        break missingId;
      }

      id = R.id.title_day_3;
      TextView titleDay3 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay3 == null) {
        break missingId;
      }

      id = R.id.title_day_4;
      TextView titleDay4 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay4 == null) {
        break missingId;
      }

      id = R.id.title_day_5;
      TextView titleDay5 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay5 == null) {
        break missingId;
      }

      id = R.id.title_day_6;
      TextView titleDay6 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay6 == null) {
        break missingId;
      }

      id = R.id.title_day_7;
      TextView titleDay7 = ViewBindings.findChildViewById(rootView, id);
      if (titleDay7 == null) {
        break missingId;
      }

      id = R.id.title_sign_in_award_1;
      TextView titleSignInAward1 = ViewBindings.findChildViewById(rootView, id);
      if (titleSignInAward1 == null) {
        break missingId;
      }

      id = R.id.title_sign_in_award_2;
      TextView titleSignInAward2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSignInAward2 == null) {
        break missingId;
      }

      id = R.id.title_sign_in_award_3;
      TextView titleSignInAward3 = ViewBindings.findChildViewById(rootView, id);
      if (titleSignInAward3 == null) {
        break missingId;
      }

      id = R.id.title_sign_in_award_4;
      TextView titleSignInAward4 = ViewBindings.findChildViewById(rootView, id);
      if (titleSignInAward4 == null) {
        break missingId;
      }

      id = R.id.title_sign_in_big_award;
      TextView titleSignInBigAward = ViewBindings.findChildViewById(rootView, id);
      if (titleSignInBigAward == null) {
        break missingId;
      }

      id = R.id.txt_current_points;
      TextView txtCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPoints == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_days;
      TextView txtSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInDays == null) {
        break missingId;
      }

      id = R.id.v_day_1;
      View vDay1 = ViewBindings.findChildViewById(rootView, id);
      if (vDay1 == null) {
        break missingId;
      }

      id = R.id.v_day_2;
      View vDay2 = ViewBindings.findChildViewById(rootView, id);
      if (vDay2 == null) {
        break missingId;
      }

      id = R.id.v_day_3;
      View vDay3 = ViewBindings.findChildViewById(rootView, id);
      if (vDay3 == null) {
        break missingId;
      }

      id = R.id.v_day_4;
      View vDay4 = ViewBindings.findChildViewById(rootView, id);
      if (vDay4 == null) {
        break missingId;
      }

      id = R.id.v_day_5;
      View vDay5 = ViewBindings.findChildViewById(rootView, id);
      if (vDay5 == null) {
        break missingId;
      }

      id = R.id.v_day_6;
      View vDay6 = ViewBindings.findChildViewById(rootView, id);
      if (vDay6 == null) {
        break missingId;
      }

      id = R.id.v_day_7;
      View vDay7 = ViewBindings.findChildViewById(rootView, id);
      if (vDay7 == null) {
        break missingId;
      }

      id = R.id.v_progress_bar;
      View vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id above was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's type, and it runs only after
      // every child was found. A layout that has all the ids but a different root type therefore
      // fails here.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, banner, butCouponMore,
          butExchange, butSignIn, checkBox, emptyView, imgProcess1, imgSignInAward,
          imgSignInSuccess, parentRefresh, parentSignIn, promptContinuous, rvCoupon, titleCoupon,
          titleCurrentPoints, titleDay1, titleDay2, titleDay3, titleDay4, titleDay5, titleDay6,
          titleDay7, titleSignInAward1, titleSignInAward2, titleSignInAward3, titleSignInAward4,
          titleSignInBigAward, txtCurrentPoints, txtSignInDays, vDay1, vDay2, vDay3, vDay4, vDay5,
          vDay6, vDay7, vProgressBar, view);
    }
    // Turns the numeric id into its full resource name. For example, it gives a name ending in
    // id/rv_coupon when that view is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; once one fails, the ids later in the
    // sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
