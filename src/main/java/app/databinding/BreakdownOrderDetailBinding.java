/*
 * Holds typed references to the views of the fragment_breakdown_order_detail layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind searches the root for each required child by id, in a fixed order, and passes all
 * twenty views plus the root into the constructor. The first lookup that returns null ends the
 * search, and bind throws a NullPointerException naming that id, so bind returns a binding only
 * when every view was found. The fields are final and set once, so each binding is a fixed
 * snapshot of one inflated view tree.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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

public final class BreakdownOrderDetailBinding implements ViewBinding {

    /**
     * The inflated layout root itself, not a looked-up child. bind casts the view it is given to
     * ConstraintLayout, so a layout whose root has another type fails there with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind finds each child field below under the root by its resource id. The field type must
     * match the view class declared in the layout, because bind casts without checking.
     */
    @NonNull
    public final AppCompatButton backButton;

    @NonNull
    public final AppCompatCheckBox foldCheckBox;

    @NonNull
    public final AppCompatButton restoreButton;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ImageView pointsIcon;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ConstraintLayout pointsContainer;

    @NonNull
    public final LinearLayoutCompat productContainer;

    @NonNull
    public final ConstraintLayout timeContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView orderIdTitle;

    @NonNull
    public final TextView quantityTitle;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView totalPointsTitle;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView productCountText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView totalPointsText;

    @NonNull
    public final WebView webView;

    /**
     * Stores the references exactly as given. Unlike bind, it looks nothing up and checks nothing,
     * so code that calls it directly must supply the right views itself.
     */
    public BreakdownOrderDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton backButton,
            @NonNull AppCompatCheckBox foldCheckBox,
            @NonNull AppCompatButton restoreButton,
            @NonNull EmptyLayout emptyLayout,
            @NonNull ImageView pointsIcon,
            @NonNull RelativeLayout bottomBar,
            @NonNull ConstraintLayout pointsContainer,
            @NonNull LinearLayoutCompat productContainer,
            @NonNull ConstraintLayout timeContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView orderIdTitle,
            @NonNull TextView quantityTitle,
            @NonNull TextView timeTitle,
            @NonNull TextView totalPointsTitle,
            @NonNull TextView orderIdText,
            @NonNull TextView productCountText,
            @NonNull TextView quantityText,
            @NonNull TextView timeText,
            @NonNull TextView totalPointsText,
            @NonNull WebView webView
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

    /**
     * Returns the same root stored at construction, which is the view to attach or return as
     * content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root therefore gets no layout
     * params generated from a parent and is not added anywhere, so the caller must attach it.
     */
    @NonNull
    public static BreakdownOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. attachToParent true requires a non-null parent, because
     * parent.addView is called on it directly.
     */
    @NonNull
    public static BreakdownOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while attaching false lets LayoutInflater build the root's layout params
        // from the parent while the tree is still detached. Attaching is done by hand below so
        // that root stays the layout's own root; when LayoutInflater attaches, it returns the
        // parent instead.
        View root = inflater.inflate(R.layout.fragment_breakdown_order_detail, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params generated during
            // inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's success. Views are therefore searched in the
     * order listed, and the search stops at the first one absent from the tree.
     */
    @NonNull
    public static BreakdownOrderDetailBinding bind(@NonNull View root) {
        // Keeps the id of the lookup in progress, so the error after the nested block can name
        // exactly the view that was not found.
        int id;
        id = R.id.but_back;
        // The cast assumes the layout declares but_back as an AppCompatButton or a subclass. A
        // view of another class with this id throws ClassCastException instead of the missing-view
        // error.
        AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.but_fold;
            AppCompatCheckBox foldCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(root, id);
            if (foldCheckBox != null) {
                id = R.id.but_restore;
                AppCompatButton restoreButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                if (restoreButton != null) {
                    id = R.id.empty_view;
                    EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(root, id);
                    if (emptyLayout != null) {
                        id = R.id.img_points_icon;
                        ImageView pointsIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (pointsIcon != null) {
                            id = R.id.parent_bottom;
                            RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (bottomBar != null) {
                                id = R.id.parent_points;
                                ConstraintLayout pointsContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                if (pointsContainer != null) {
                                    id = R.id.parent_product;
                                    LinearLayoutCompat productContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                    if (productContainer != null) {
                                        id = R.id.parent_time;
                                        ConstraintLayout timeContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                        if (timeContainer != null) {
                                            id = R.id.rv_list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                            if (recyclerView != null) {
                                                id = R.id.title_order_id;
                                                TextView orderIdTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (orderIdTitle != null) {
                                                    id = R.id.title_quantity;
                                                    TextView quantityTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (quantityTitle != null) {
                                                        id = R.id.title_time;
                                                        TextView timeTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (timeTitle != null) {
                                                            id = R.id.title_total_points;
                                                            TextView totalPointsTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (totalPointsTitle != null) {
                                                                id = R.id.txt_order_id;
                                                                TextView orderIdText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (orderIdText != null) {
                                                                    id = R.id.txt_product_count;
                                                                    TextView productCountText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (productCountText != null) {
                                                                        id = R.id.txt_quantity;
                                                                        TextView quantityText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (quantityText != null) {
                                                                            id = R.id.txt_time;
                                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (timeText != null) {
                                                                                id = R.id.txt_total_points;
                                                                                TextView totalPointsText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (totalPointsText != null) {
                                                                                    id = R.id.web_view;
                                                                                    WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
                                                                                    if (webView != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // root is cast here rather than checked, matching
                                                                                        // the ConstraintLayout type of rootView.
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
        // Control falls through to here when any lookup returned null, with id still holding that
        // lookup's value. For example, if but_fold is missing: backButton is found, id becomes
        // R.id.but_fold, the null check fails, and the message ends with the full resource name of
        // but_fold, in package:type/entry form.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }
}
