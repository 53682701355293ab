/*
 * Holds typed references to the five child views of the fragment_box_search layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id and either returns a new binding or throws, naming the first id it could not find.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BoxSearchFragmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final SmartRefreshLayout parentRefresh;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppToolbar toolBar;

    public BoxSearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout emptyView, @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvList, @NonNull SearchView searchView, @NonNull AppToolbar toolBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.parentRefresh = parentRefresh;
        this.rvList = rvList;
        this.searchView = searchView;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoxSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoxSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; the view is
        // added by hand only when attachToParent is set, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_box_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoxSearchFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Lookups run in a fixed order and the first null leaves the block; the method returns
        // only when all five views are found.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout parentRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (parentRefresh == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new BoxSearchFragmentBinding((ConstraintLayout) rootView, emptyView, parentRefresh, rvList,
                    searchView, toolBar);
        }
        // Example: if rv_list is absent, id is still R.id.rv_list, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
