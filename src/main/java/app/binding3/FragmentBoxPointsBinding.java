/*
 * Holds typed references to the twenty views of the fragment_box_points layout under its
 * ConstraintLayout root, including a toolbar, a ZoomTabLayout and a ViewPager2. inflate builds the
 * layout detached and hands the root to bind. bind checks each required id in the order the fields
 * are declared. It either constructs the binding or throws a NullPointerException naming the first
 * missing view. After construction the object only holds references: every field is final and
 * points into the tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.landalin.box.R;

public final class FragmentBoxPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Some button fields are typed TextView and others AppCompatButton. Each field type has to match
   * the local variable type used for its lookup in bind.
   */
  @NonNull
  public final TextView butCustomerServer;

  @NonNull
  public final TextView butExchange;

  @NonNull
  public final AppCompatButton butGet;

  @NonNull
  public final TextView butRules;

  @NonNull
  public final AppCompatButton butUse;

  @NonNull
  public final ImageView imgLineBottom;

  @NonNull
  public final ImageView imgLineTop;

  @NonNull
  public final ImageView imgPointsIcon;

  /**
   * parentBottom and parentTotal are nested ConstraintLayouts found as descendants, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parentBottom;

  @NonNull
  public final ConstraintLayout parentTotal;

  @NonNull
  public final ZoomTabLayout tabLayout;

  @NonNull
  public final TextView titleConsumedTotal;

  @NonNull
  public final TextView titleGrandTotal;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final TextView txtConsumedTotal;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtPointsTotal;

  @NonNull
  public final View vHead;

  @NonNull
  public final View vTotalLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order mirrors the field order and the argument order in bind. Swapping two
   * parameters of the same type would still compile but would wire the wrong views.
   */
  public FragmentBoxPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butCustomerServer, @NonNull TextView butExchange,
      @NonNull AppCompatButton butGet, @NonNull TextView butRules, @NonNull AppCompatButton butUse,
      @NonNull ImageView imgLineBottom, @NonNull ImageView imgLineTop,
      @NonNull ImageView imgPointsIcon, @NonNull ConstraintLayout parentBottom,
      @NonNull ConstraintLayout parentTotal, @NonNull ZoomTabLayout tabLayout,
      @NonNull TextView titleConsumedTotal, @NonNull TextView titleGrandTotal,
      @NonNull AppToolbar toolBar, @NonNull TextView txtConsumedTotal,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtPointsTotal, @NonNull View vHead,
      @NonNull View vTotalLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.butCustomerServer = butCustomerServer;
    this.butExchange = butExchange;
    this.butGet = butGet;
    this.butRules = butRules;
    this.butUse = butUse;
    this.imgLineBottom = imgLineBottom;
    this.imgLineTop = imgLineTop;
    this.imgPointsIcon = imgPointsIcon;
    this.parentBottom = parentBottom;
    this.parentTotal = parentTotal;
    this.tabLayout = tabLayout;
    this.titleConsumedTotal = titleConsumedTotal;
    this.titleGrandTotal = titleGrandTotal;
    this.toolBar = toolBar;
    this.txtConsumedTotal = txtConsumedTotal;
    this.txtGrandTotal = txtGrandTotal;
    this.txtPointsTotal = txtPointsTotal;
    this.vHead = vHead;
    this.vTotalLine = vTotalLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. If attachment is requested, it happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_box_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxPointsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path, so the constructor is reached
    // only when all lookups succeed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if both tab_layout and view_pager are absent, the message names tab_layout.
      id = R.id.but_customer_server;
      TextView butCustomerServer = ViewBindings.findChildViewById(rootView, id);
      if (butCustomerServer == null) {
        break missingId;
      }

      id = R.id.but_exchange;
      TextView butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      id = R.id.but_get;
      AppCompatButton butGet = ViewBindings.findChildViewById(rootView, id);
      if (butGet == null) {
        break missingId;
      }

      id = R.id.but_rules;
      TextView butRules = ViewBindings.findChildViewById(rootView, id);
      if (butRules == null) {
        break missingId;
      }

      id = R.id.but_use;
      AppCompatButton butUse = ViewBindings.findChildViewById(rootView, id);
      if (butUse == null) {
        break missingId;
      }

      id = R.id.img_line_bottom;
      ImageView imgLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgLineBottom == null) {
        break missingId;
      }

      id = R.id.img_line_top;
      ImageView imgLineTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLineTop == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      ImageView imgPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsIcon == null) {
        break missingId;
      }

      // The nested layouts are found like any other view. The lookup searches each child's subtree
      // of rootView, so views inside these layouts are also found.
      id = R.id.parent_bottom;
      ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.parent_total;
      ConstraintLayout parentTotal = ViewBindings.findChildViewById(rootView, id);
      if (parentTotal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup takes its type from the local variable. If the layout declares a
      // different class for this id, the assignment fails with ClassCastException instead of
      // reaching the null check.
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_consumed_total;
      TextView titleConsumedTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleConsumedTotal == null) {
        break missingId;
      }

      id = R.id.title_grand_total;
      TextView titleGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleGrandTotal == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_consumed_total;
      TextView txtConsumedTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumedTotal == null) {
        break missingId;
      }

      id = R.id.txt_grand_total;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txt_points_total;
      TextView txtPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsTotal == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.v_total_line;
      View vTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (vTotalLine == null) {
        break missingId;
      }

      // This is the last check; passing it means all twenty lookups found a view.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout.
      return new FragmentBoxPointsBinding((ConstraintLayout) rootView, butCustomerServer, butExchange,
          butGet, butRules, butUse, imgLineBottom, imgLineTop, imgPointsIcon, parentBottom,
          parentTotal, tabLayout, titleConsumedTotal, titleGrandTotal, toolBar, txtConsumedTotal,
          txtGrandTotal, txtPointsTotal, vHead, vTotalLine, viewPager);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
