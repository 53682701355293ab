/*
 * Gives typed access to the views of fragment_breakdown_order, each looked up once in the private
 * constructor so callers reach them as final fields. inflate is the only way to build one: it
 * inflates the layout, optionally attaches it, then wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of the breakdown orders page (layout fragment_breakdown_order): the summary over the list. */
public final class FragmentBreakdownOrderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText, pointsText;
    public final ImageView imgPointsIcon;
    public final EmptyLayout emptyView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private FragmentBreakdownOrderBinding(View v) {
        // The layout's root must be a LinearLayout; any other root type makes this cast throw.
        root = (LinearLayout) v;
        titleText = v.findViewById(R.id.title_text);
        pointsText = v.findViewById(R.id.points_text);
        imgPointsIcon = v.findViewById(R.id.img_points_icon);
        emptyView = v.findViewById(R.id.empty_view);
        refreshLayout = v.findViewById(R.id.refresh_layout);
        recyclerView = v.findViewById(R.id.recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBreakdownOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root its layout params and returns
        // the layout root itself rather than the parent; with attachToParent true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_breakdown_order, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentBreakdownOrderBinding(root);
    }
}
