/*
 * Inflates the breakdown layout and finds each child view by id once, in the constructor, so
 * callers use the fields and never look the views up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

/** View binding of the breakdown confirm page (layout breakdown). */
public final class BreakdownBinding implements ViewBinding {
    public final LinearLayout root;
    public final EmptyLayout emptyView;
    /**
     * Four text views share one declaration, but each is still assigned separately in the
     * constructor.
     */
    public final TextView titleText, pointsText, totalProductText, totalProductText2;
    public final ImageView imgPointsIcon;
    public final RecyclerView productList;
    public final AppCompatCheckBox foldToggle;
    public final WebView webView;
    public final Button submitButton;

    private BreakdownBinding(View v) {
        // The layout must start with a LinearLayout, or this cast throws during construction.
        root = (LinearLayout) v;
        // The layout and its ids are resolved through com.melnorel.dxcommon.R, not through the
        // app's R.
        emptyView = v.findViewById(R.id.empty_view);
        titleText = v.findViewById(R.id.title_text);
        pointsText = v.findViewById(R.id.points_text);
        totalProductText = v.findViewById(R.id.total_product_text);
        totalProductText2 = v.findViewById(R.id.total_product_text2);
        imgPointsIcon = v.findViewById(R.id.img_points_icon);
        productList = v.findViewById(R.id.product_list);
        foldToggle = v.findViewById(R.id.fold_toggle);
        webView = v.findViewById(R.id.web_view);
        submitButton = v.findViewById(R.id.submit_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BreakdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, if it is asked for, is a
        // separate addView.
        View root = inflater.inflate(R.layout.breakdown, parent, false);
        if (attachToParent) parent.addView(root);
        return new BreakdownBinding(root);
    }
}
