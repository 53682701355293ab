/*
 * Holds references to the eight child views of the fragment_mall layout: two Banner widgets, a
 * FrameLayout, a SmartRefreshLayout, a top ConstraintLayout, a RecyclerView, a ZoomTabLayout and a
 * ViewPager2. inflate builds the layout and passes its root to bind. bind finds each child by id
 * and constructs the binding only when all eight exist; otherwise it throws with the missing id's
 * name. Instances only carry references, and the caller sets up banners, tabs, pages and refresh
 * behaviour.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class MallFragmentBinding implements ViewBinding {

    /**
     * Typed LinearLayoutCompat because bind casts the root view to it; a layout with a different
     * root type fails that cast.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Comes from id banner, and bottomBanner from banner_bottom, so renaming either id in the
     * layout must be matched in bind.
     */
    @NonNull
    public final Banner topBanner;

    @NonNull
    public final Banner bottomBanner;

    @NonNull
    public final FrameLayout fakeSearchView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout topParent;

    /**
     * tabRecyclerView, categoryTabs and viewPager are independent lookups; nothing here attaches
     * an adapter or connects them.
     */
    @NonNull
    public final RecyclerView tabRecyclerView;

    @NonNull
    public final ZoomTabLayout categoryTabs;

    @NonNull
    public final ViewPager2 viewPager;

    public MallFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner topBanner,
        @NonNull Banner bottomBanner, @NonNull FrameLayout fakeSearchView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout topParent,
        @NonNull RecyclerView tabRecyclerView, @NonNull ZoomTabLayout categoryTabs,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.fakeSearchView = fakeSearchView;
        this.refreshLayout = refreshLayout;
        this.topParent = topParent;
        this.tabRecyclerView = tabRecyclerView;
        this.categoryTabs = categoryTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that inflate returns the layout root for bind, then
        // adds it by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallFragmentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still holds the id of the
        // first view not found.
        int id;
        missingId: {
            id = R.id.banner;
            Banner topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            Banner bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = R.id.fake_search_view;
            FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
            if (fakeSearchView == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.parent_top;
            ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
            if (topParent == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabRecyclerView == null) {
                break missingId;
            }

            id = R.id.tab_category;
            ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only when all eight lookups succeeded; the root cast throws ClassCastException
            // if the layout root is not a LinearLayoutCompat.
            return new MallFragmentBinding((LinearLayoutCompat) rootView, topBanner, bottomBanner,
                fakeSearchView, refreshLayout, topParent, tabRecyclerView, categoryTabs, viewPager);
        }
        // getResourceName turns the id into its package:type/entry name, so a layout without
        // rv_tab yields a message ending in id/rv_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
