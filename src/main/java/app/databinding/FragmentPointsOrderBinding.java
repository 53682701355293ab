/*
 * Holds references to a tab layout and a view pager under a LinearLayoutCompat root. inflate
 * creates the layout unattached, optionally adds it to the parent, and hands the root to bind.
 * bind must find both children or it throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.tab.ZoomTabLayout;

/**
 * An implementation of ViewBinding that holds the views of an inflated layout.
 * <p>
 * Instances of this class should be used to inflate the layout
 * `R.layout.fragment_points_order`.
 */
public final class FragmentPointsOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPointsOrderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPointsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent null and no attach, so the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself;
        // attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_points_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPointsOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // tab_layout is checked first, so if both children are absent the message names
        // tab_layout.
        missingId: {
            id = R.id.tab_layout;
            ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root; a root that is not a LinearLayoutCompat throws ClassCastException.
            return new FragmentPointsOrderBinding((LinearLayoutCompat) rootView, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
