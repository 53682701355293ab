/*
 * Binds the fragment_points_mall layout, whose root is a ConstraintLayout, and looks up ten
 * required child views by id. bind walks the ids in a fixed order inside a labelled block, leaving
 * the block at the first view it cannot find. The variable id always holds the lookup just tried,
 * so the thrown message names exactly the missing view. inflate builds the layout and then runs
 * the same bind, so a successful binding always holds all ten views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Final and immutable: every view is fixed at construction and none can be null once bind returns.
 */
public final class MelnoVikBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView butEarnPoints;
    @NonNull
    public final FrameLayout fakeSearchView;
    @NonNull
    public final SmartRefreshLayout parentRefresh;
    @NonNull
    public final ConstraintLayout parentTop;
    @NonNull
    public final RecyclerView rvPoints;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final ZoomTabLayout tabCategory;
    @NonNull
    public final TextView titleTotalPoints;
    @NonNull
    public final ViewPager2 viewPager;

    public MelnoVikBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull TextView butEarnPoints,
            @NonNull FrameLayout fakeSearchView, @NonNull SmartRefreshLayout parentRefresh, @NonNull ConstraintLayout parentTop,
            @NonNull RecyclerView rvPoints, @NonNull RecyclerView rvTab, @NonNull ZoomTabLayout tabCategory,
            @NonNull TextView titleTotalPoints, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.butEarnPoints = butEarnPoints;
        this.fakeSearchView = fakeSearchView;
        this.parentRefresh = parentRefresh;
        this.parentTop = parentTop;
        this.rvPoints = rvPoints;
        this.rvTab = rvTab;
        this.tabCategory = tabCategory;
        this.titleTotalPoints = titleTotalPoints;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MelnoVikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelnoVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; the manual addView below
        // does any attaching.
        View root = inflater.inflate(R.layout.fragment_points_mall, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelnoVikBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it still holds the id that failed.
        int id;
        // A break out of this block skips the successful return and falls through to the error
        // below; the label does not clash with the later local variable of the same name, since
        // labels and variables have separate namespaces.
        missingId: {
            id = R.id.banner;
            // Looks below rootView and returns null if the view is missing or rootView has no
            // children, which the check turns into a break.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.but_earn_points;
            TextView butEarnPoints = ViewBindings.findChildViewById(rootView, id);
            if (butEarnPoints == null) {
                break missingId;
            }

            id = R.id.fake_search_view;
            FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
            if (fakeSearchView == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
            if (parentRefresh == null) {
                break missingId;
            }

            id = R.id.parent_top;
            ConstraintLayout parentTop = ViewBindings.findChildViewById(rootView, id);
            if (parentTop == null) {
                break missingId;
            }

            id = R.id.rv_points;
            RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
            if (rvPoints == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tab_category;
            ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
            if (tabCategory == null) {
                break missingId;
            }

            id = R.id.title_total_points;
            TextView titleTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (titleTotalPoints == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new MelnoVikBinding((ConstraintLayout) rootView, banner, butEarnPoints,
                    fakeSearchView, parentRefresh, parentTop, rvPoints, rvTab, tabCategory,
                    titleTotalPoints, viewPager);
        }
        // Resolves the failing id to its resource name of the form package:id/name; for example, a
        // missing rv_tab leaves id at R.id.rv_tab, so the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
