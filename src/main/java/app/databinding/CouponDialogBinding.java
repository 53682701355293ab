package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.box.R;

/** Plain view binding for coupon_dialog: the coupon tabs, their pager, close and confirm. */
public final class CouponDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View closeButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View confirmButton;

    private CouponDialogBinding(@NonNull LinearLayout rootView, @NonNull View closeButton, @NonNull TabLayout tabLayout,
                                @NonNull ViewPager2 viewPager, @NonNull View confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponDialogBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.close_button, R.id.tab_layout, R.id.view_pager, R.id.confirm_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new CouponDialogBinding((LinearLayout) rootView, views[0], (TabLayout) views[1], (ViewPager2) views[2], views[3]);
    }
}
