/*
 * Holds typed references to the twelve child views of the fragment_breakdown_list layout and to
 * its ConstraintLayout root, so a fragment can reach them without its own lookups. Both inflate
 * overloads inflate the layout and then call bind, and bind can also be used on its own for a view
 * inflated elsewhere. bind resolves each id in a fixed order and builds the binding only when
 * every lookup succeeds. The first id that resolves to null ends the lookup and is reported by
 * name in a NullPointerException. Every view field is final, so an instance never changes after it
 * is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Plain view binding with no data variables: it only gathers views, and whatever they show is set
 * by the caller through these fields.
 */
public final class FragmentBreakdownListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout there; getRoot hands back this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton butBreakdown;

    /**
     * Typed as a TextView, so only TextView methods are reachable through this field without a
     * cast.
     */
    @NonNull
    public final TextView butCustomerService;

    @NonNull
    public final AppCompatCheckBox checkboxAll;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView imgPointsIcon;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final SmartRefreshLayout parentRefresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView titleTotalValue;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final TextView txtSelectedNum;

    @NonNull
    public final TextView txtTotalValue;

    /**
     * Stores each argument unchanged and checks nothing itself; the non-null guarantee comes from
     * bind, which calls this only after every lookup has succeeded.
     */
    public FragmentBreakdownListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton butBreakdown, @NonNull TextView butCustomerService,
            @NonNull AppCompatCheckBox checkboxAll, @NonNull EmptyLayout emptyView,
            @NonNull ImageView imgPointsIcon, @NonNull ConstraintLayout parentBottom,
            @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvList,
            @NonNull TextView titleTotalValue, @NonNull AppToolbar toolBar,
            @NonNull TextView txtSelectedNum, @NonNull TextView txtTotalValue) {
        this.rootView = rootView;
        this.butBreakdown = butBreakdown;
        this.butCustomerService = butCustomerService;
        this.checkboxAll = checkboxAll;
        this.emptyView = emptyView;
        this.imgPointsIcon = imgPointsIcon;
        this.parentBottom = parentBottom;
        this.parentRefresh = parentRefresh;
        this.rvList = rvList;
        this.titleTotalValue = titleTotalValue;
        this.toolBar = toolBar;
        this.txtSelectedNum = txtSelectedNum;
        this.txtTotalValue = txtTotalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBreakdownListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBreakdownListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind would then search the wrong view; passing parent
        // still lets the inflater build layout params for it.
        View root = inflater.inflate(R.layout.fragment_breakdown_list, parent, false);
        // Attaches by hand after inflation; if attachToParent is true while parent is null,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBreakdownListBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so after a break the error path knows which view
        // was missing.
        int id;
        // Every failed lookup breaks out of this block to the error path below; only a run in
        // which all twelve views are found reaches the return.
        missingId: {
            // Order decides the error: if both but_breakdown and rv_list were absent, id is still
            // but_breakdown when the break happens, so only that name is reported.
            id = R.id.but_breakdown;
            AppCompatButton butBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (butBreakdown == null) {
                break missingId;
            }

            id = R.id.but_customer_service;
            TextView butCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (butCustomerService == null) {
                break missingId;
            }

            id = R.id.checkbox_all;
            AppCompatCheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAll == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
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

            id = R.id.parent_refresh;
            SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
            if (parentRefresh == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_total_value;
            TextView titleTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (titleTotalValue == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.txt_selected_num;
            TextView txtSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedNum == null) {
                break missingId;
            }

            id = R.id.txt_total_value;
            TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException rather than with the missing-view error.
            return new FragmentBreakdownListBinding((ConstraintLayout) rootView, butBreakdown,
                    butCustomerService, checkboxAll, emptyView, imgPointsIcon, parentBottom,
                    parentRefresh, rvList, titleTotalValue, toolBar, txtSelectedNum,
                    txtTotalValue);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a failed
        // toolbar lookup gives a message ending in id/tool_bar instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
