/*
 * Holds typed references to the views of the fragment_main_swap layout: a toolbar, three buttons,
 * a checkbox, an empty-state container, a bottom container, a SmartRefreshLayout, a RecyclerView
 * and two text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up all eleven children by id in a fixed order and either builds the binding or throws,
 * naming the first missing id. The root is cast to ConstraintLayout and returned by getRoot.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxui.AppToolbar;
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainSwapBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatButton swapButton;

    @NonNull
    public final AppCompatButton openButton;

    @NonNull
    public final AppCompatButton storehouseButton;

    @NonNull
    public final AppCompatCheckBox checkAll;

    @NonNull
    public final LinearLayoutCompat emptyView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView topText;
    /**
     * Performs no checks; bind is the path that ensures all eleven views are non-null before
     * calling this.
     */
    public MainSwapBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
            @NonNull AppCompatButton swapButton, @NonNull AppCompatButton openButton,
            @NonNull AppCompatButton storehouseButton,
            @NonNull AppCompatCheckBox checkAll, @NonNull LinearLayoutCompat emptyView,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView list,
            @NonNull TextView bottomText, @NonNull TextView topText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swapButton = swapButton;
        this.openButton = openButton;
        this.storehouseButton = storehouseButton;
        this.checkAll = checkAll;
        this.emptyView = emptyView;
        this.bottomContainer = bottomContainer;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.bottomText = bottomText;
        this.topText = topText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainSwapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container; pass one through the
        // other overload when it is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSwapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately so bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_main_swap, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with appToolbar and but_swap present but but_to_open absent, the third lookup
     * breaks out and the message names but_to_open; nothing after it is searched.
     */
    @NonNull
    public static MainSwapBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message
        int id;
        missingId: {
            // id is set before each lookup so the code after the block can report whichever one
            // failed.
            id = R.id.appToolbar;
            // The generic lookup is cast to AppToolbar at this assignment, so a view of another
            // class under appToolbar makes bind throw ClassCastException rather than the
            // missing-view error.
            AppToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.but_swap;
            AppCompatButton swapButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (swapButton == null) {
                break missingId;
            }

            id = R.id.but_to_open;
            AppCompatButton openButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.but_to_storehouse;
            AppCompatButton storehouseButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (storehouseButton == null) {
                break missingId;
            }

            id = R.id.checkbox_all;
            AppCompatCheckBox checkAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayoutCompat emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            ConstraintLayout bottomContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.txt_bottom;
            TextView bottomText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.txt_top;
            TextView topText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout
            // fails this cast.
            return new MainSwapBinding((ConstraintLayout) rootView, toolbar, swapButton, openButton,
                    storehouseButton, checkAll, emptyView, bottomContainer, refreshLayout, list,
                    bottomText, topText);
        }
        // Only a break reaches this point, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
