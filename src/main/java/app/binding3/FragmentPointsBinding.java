/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its 23 required child views as final
 * fields, so callers never search the tree themselves. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by resource ID in a fixed order and only then
 * calls the constructor. bind can also be used on its own with a tree inflated elsewhere. Every
 * reference is captured once at bind time, and the class holds no other state, so it reflects the
 * tree exactly as it was when bound.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.landalin.box.R;

public final class FragmentPointsBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TextView butCustomerServer;

    @NonNull
    public final TextView butExchange;

    @NonNull
    public final AppCompatTextView butGet;

    @NonNull
    public final ImageButton butRecords;

    @NonNull
    public final TextView butRules;

    @NonNull
    public final AppCompatTextView butUse;

    @NonNull
    public final ImageView imgLineBottom;

    @NonNull
    public final ImageView imgLineTop;

    @NonNull
    public final ImageView imgPointsIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentTotal;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final TextView titleConsumedTotal;

    @NonNull
    public final TextView titleGrandTotal;

    @NonNull
    public final TextView titlePointsTotal;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final TextView tvAccountId;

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
     * Only stores the references and performs no lookups or checks. The non-null promise on each
     * field therefore depends on the caller, which here is bind after every lookup has succeeded.
     */
    public FragmentPointsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull TextView butCustomerServer, @NonNull TextView butExchange,
            @NonNull AppCompatTextView butGet, @NonNull ImageButton butRecords,
            @NonNull TextView butRules, @NonNull AppCompatTextView butUse,
            @NonNull ImageView imgLineBottom, @NonNull ImageView imgLineTop,
            @NonNull ImageView imgPointsIcon,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout parentBottom,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout parentTotal,
            @NonNull ZoomTabLayout tabLayout, @NonNull TextView titleConsumedTotal,
            @NonNull TextView titleGrandTotal, @NonNull TextView titlePointsTotal,
            @NonNull AppToolbar toolBar, @NonNull TextView tvAccountId,
            @NonNull TextView txtConsumedTotal, @NonNull TextView txtGrandTotal,
            @NonNull TextView txtPointsTotal, @NonNull View vHead, @NonNull View vTotalLine,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.butCustomerServer = butCustomerServer;
        this.butExchange = butExchange;
        this.butGet = butGet;
        this.butRecords = butRecords;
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
        this.titlePointsTotal = titlePointsTotal;
        this.toolBar = toolBar;
        this.tvAccountId = tvAccountId;
        this.txtConsumedTotal = txtConsumedTotal;
        this.txtGrandTotal = txtGrandTotal;
        this.txtPointsTotal = txtPointsTotal;
        this.vHead = vHead;
        this.vTotalLine = vTotalLine;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
     * constraint-layout methods without casting.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root gets no LayoutParams derived from a parent and is not
     * added anywhere; the caller must place it.
     */
    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent rather than the inflated root, and bind needs the
        // root. Passing parent still lets the root's layout attributes be resolved against it.
        View root = inflater.inflate(R.layout.fragment_points, parent, false);
        // Adding the view by hand gives the same tree as an attaching inflate while root keeps
        // pointing at the layout's own root. A non-null parent is required whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from the matching layout. The root must be a ConstraintLayout and
     * every required ID must be present below it, otherwise the call throws instead of returning a
     * partial binding.
     */
    @NonNull
    public static FragmentPointsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the return with a single break, so
        // reaching the constructor call means all 23 views were found. Because id is reassigned
        // just before each lookup, after a break it holds exactly the ID that failed.
        missingId: {
            // Lookups run in field order, so when several views are absent only the earliest is
            // reported. For example, if both tab_layout and view_pager are missing, checks 1
            // through 11 pass, the break happens at tab_layout, and view_pager is never looked at.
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
            AppCompatTextView butGet = ViewBindings.findChildViewById(rootView, id);
            if (butGet == null) {
                break missingId;
            }

            id = R.id.but_records;
            ImageButton butRecords = ViewBindings.findChildViewById(rootView, id);
            if (butRecords == null) {
                break missingId;
            }

            id = R.id.but_rules;
            TextView butRules = ViewBindings.findChildViewById(rootView, id);
            if (butRules == null) {
                break missingId;
            }

            id = R.id.but_use;
            AppCompatTextView butUse = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.title_points_total;
            TextView titlePointsTotal = ViewBindings.findChildViewById(rootView, id);
            if (titlePointsTotal == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_account_id;
            TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountId == null) {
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

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only children were checked above. A root that is not a ConstraintLayout fails here
            // with ClassCastException rather than with the missing-view message.
            return new FragmentPointsBinding((ConstraintLayout) rootView, butCustomerServer,
                    butExchange, butGet, butRecords, butRules, butUse, imgLineBottom, imgLineTop,
                    imgPointsIcon, parentBottom, parentTotal, tabLayout, titleConsumedTotal,
                    titleGrandTotal, titlePointsTotal, toolBar, tvAccountId, txtConsumedTotal,
                    txtGrandTotal, txtPointsTotal, vHead, vTotalLine, viewPager);
        }
        // Reached only through a break. getResourceName expands the numeric ID to its
        // package:type/entry form, so a missing view_pager produces a message ending in
        // "id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
