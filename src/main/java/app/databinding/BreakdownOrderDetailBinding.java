package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;

/**
 * View-only binding for fragment_breakdown_order_detail. It holds references and evaluates no
 * expressions, so it has no variables, flags or rebind step.
 */
public final class BreakdownOrderDetailBinding implements e4.c_2 {

    /**
     * The layout root. bind casts the inflated root to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @d.m0_2
    public final ConstraintLayout rootView;

    @d.m0_2
    public final AppCompatButton backButton;

    @d.m0_2
    public final AppCompatCheckBox foldCheckBox;

    @d.m0_2
    public final AppCompatButton restoreButton;

    @d.m0_2
    public final EmptyLayout emptyLayout;

    @d.m0_2
    public final ImageView pointsIcon;

    @d.m0_2
    public final RelativeLayout bottomBar;

    @d.m0_2
    public final ConstraintLayout pointsContainer;

    @d.m0_2
    public final LinearLayoutCompat productContainer;

    @d.m0_2
    public final ConstraintLayout timeContainer;

    @d.m0_2
    public final RecyclerView recyclerView;

    @d.m0_2
    public final TextView orderIdTitle;

    @d.m0_2
    public final TextView quantityTitle;

    @d.m0_2
    public final TextView timeTitle;

    @d.m0_2
    public final TextView totalPointsTitle;

    @d.m0_2
    public final TextView orderIdText;

    @d.m0_2
    public final TextView productCountText;

    @d.m0_2
    public final TextView quantityText;

    @d.m0_2
    public final TextView timeText;

    @d.m0_2
    public final TextView totalPointsText;

    @d.m0_2
    public final WebView webView;

    /**
     * All twenty child views plus the root are required. bind calls this only after every lookup
     * succeeded, so no field here is ever null.
     */
    public BreakdownOrderDetailBinding(
            @d.m0_2 ConstraintLayout rootView,
            @d.m0_2 AppCompatButton backButton,
            @d.m0_2 AppCompatCheckBox foldCheckBox,
            @d.m0_2 AppCompatButton restoreButton,
            @d.m0_2 EmptyLayout emptyLayout,
            @d.m0_2 ImageView pointsIcon,
            @d.m0_2 RelativeLayout bottomBar,
            @d.m0_2 ConstraintLayout pointsContainer,
            @d.m0_2 LinearLayoutCompat productContainer,
            @d.m0_2 ConstraintLayout timeContainer,
            @d.m0_2 RecyclerView recyclerView,
            @d.m0_2 TextView orderIdTitle,
            @d.m0_2 TextView quantityTitle,
            @d.m0_2 TextView timeTitle,
            @d.m0_2 TextView totalPointsTitle,
            @d.m0_2 TextView orderIdText,
            @d.m0_2 TextView productCountText,
            @d.m0_2 TextView quantityText,
            @d.m0_2 TextView timeText,
            @d.m0_2 TextView totalPointsText,
            @d.m0_2 WebView webView
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.foldCheckBox = foldCheckBox;
        this.restoreButton = restoreButton;
        this.emptyLayout = emptyLayout;
        this.pointsIcon = pointsIcon;
        this.bottomBar = bottomBar;
        this.pointsContainer = pointsContainer;
        this.productContainer = productContainer;
        this.timeContainer = timeContainer;
        this.recyclerView = recyclerView;
        this.orderIdTitle = orderIdTitle;
        this.quantityTitle = quantityTitle;
        this.timeTitle = timeTitle;
        this.totalPointsTitle = totalPointsTitle;
        this.orderIdText = orderIdText;
        this.productCountText = productCountText;
        this.quantityText = quantityText;
        this.timeText = timeText;
        this.totalPointsText = totalPointsText;
        this.webView = webView;
    }

    @Override
    @d.m0_2
    public ConstraintLayout h() {
        return rootView;
    }

    @d.m0_2
    public static BreakdownOrderDetailBinding inflate(@d.m0_2 LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @d.m0_2
    public static BreakdownOrderDetailBinding inflate(
            @d.m0_2 LayoutInflater inflater,
            @d.o0_2 ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach set to false so that parent only supplies layout parameters. With
        // attach set to true, inflate would return the parent rather than the layout root, and
        // bind would search the wrong view. Attaching is done by addView below instead.
        View root = inflater.inflate(R.layout.fragment_breakdown_order_detail, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up the twenty child views by id in a fixed order and stops at the first one that is
     * missing. Returns normally only when every view is found.
     */
    @d.m0_2
    public static BreakdownOrderDetailBinding bind(@d.m0_2 View root) {
        // id always holds the id of the lookup in progress. After a failure, it therefore names
        // exactly the view that was not found.
        int id;
        id = R.id.but_back;
        // Each result is cast to its declared widget type. A view of another type under the same
        // id throws ClassCastException here, before the null check runs.
        AppCompatButton backButton = (AppCompatButton) e4.d_2.a(root, id);
        if (backButton != null) {
            id = R.id.but_fold;
            AppCompatCheckBox foldCheckBox = (AppCompatCheckBox) e4.d_2.a(root, id);
            if (foldCheckBox != null) {
                id = R.id.but_restore;
                AppCompatButton restoreButton = (AppCompatButton) e4.d_2.a(root, id);
                if (restoreButton != null) {
                    id = R.id.empty_view;
                    EmptyLayout emptyLayout = (EmptyLayout) e4.d_2.a(root, id);
                    if (emptyLayout != null) {
                        id = R.id.img_points_icon;
                        ImageView pointsIcon = (ImageView) e4.d_2.a(root, id);
                        if (pointsIcon != null) {
                            id = R.id.parent_bottom;
                            RelativeLayout bottomBar = (RelativeLayout) e4.d_2.a(root, id);
                            if (bottomBar != null) {
                                id = R.id.parent_points;
                                ConstraintLayout pointsContainer = (ConstraintLayout) e4.d_2.a(root, id);
                                if (pointsContainer != null) {
                                    id = R.id.parent_product;
                                    LinearLayoutCompat productContainer = (LinearLayoutCompat) e4.d_2.a(root, id);
                                    if (productContainer != null) {
                                        id = R.id.parent_time;
                                        ConstraintLayout timeContainer = (ConstraintLayout) e4.d_2.a(root, id);
                                        if (timeContainer != null) {
                                            id = R.id.rv_list;
                                            RecyclerView recyclerView = (RecyclerView) e4.d_2.a(root, id);
                                            if (recyclerView != null) {
                                                id = R.id.title_order_id;
                                                TextView orderIdTitle = (TextView) e4.d_2.a(root, id);
                                                if (orderIdTitle != null) {
                                                    id = R.id.title_quantity;
                                                    TextView quantityTitle = (TextView) e4.d_2.a(root, id);
                                                    if (quantityTitle != null) {
                                                        id = R.id.title_time;
                                                        TextView timeTitle = (TextView) e4.d_2.a(root, id);
                                                        if (timeTitle != null) {
                                                            id = R.id.title_total_points;
                                                            TextView totalPointsTitle = (TextView) e4.d_2.a(root, id);
                                                            if (totalPointsTitle != null) {
                                                                id = R.id.txt_order_id;
                                                                TextView orderIdText = (TextView) e4.d_2.a(root, id);
                                                                if (orderIdText != null) {
                                                                    id = R.id.txt_product_count;
                                                                    TextView productCountText = (TextView) e4.d_2.a(root, id);
                                                                    if (productCountText != null) {
                                                                        id = R.id.txt_quantity;
                                                                        TextView quantityText = (TextView) e4.d_2.a(root, id);
                                                                        if (quantityText != null) {
                                                                            id = R.id.txt_time;
                                                                            TextView timeText = (TextView) e4.d_2.a(root, id);
                                                                            if (timeText != null) {
                                                                                id = R.id.txt_total_points;
                                                                                TextView totalPointsText = (TextView) e4.d_2.a(root, id);
                                                                                if (totalPointsText != null) {
                                                                                    id = R.id.web_view;
                                                                                    WebView webView = (WebView) e4.d_2.a(root, id);
                                                                                    if (webView != null) {
                                                                                        // Reached only when every lookup returned non-null.
                                                                                        // The root itself must be a ConstraintLayout, or
                                                                                        // this cast throws.
                                                                                        return new BreakdownOrderDetailBinding(
                                                                                                (ConstraintLayout) root,
                                                                                                backButton,
                                                                                                foldCheckBox,
                                                                                                restoreButton,
                                                                                                emptyLayout,
                                                                                                pointsIcon,
                                                                                                bottomBar,
                                                                                                pointsContainer,
                                                                                                productContainer,
                                                                                                timeContainer,
                                                                                                recyclerView,
                                                                                                orderIdTitle,
                                                                                                quantityTitle,
                                                                                                timeTitle,
                                                                                                totalPointsTitle,
                                                                                                orderIdText,
                                                                                                productCountText,
                                                                                                quantityText,
                                                                                                timeText,
                                                                                                totalPointsText,
                                                                                                webView
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing id in lookup order; later gaps show up one run at a time.
        // The message ends with the full package:type/entry resource name of that id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }
}
