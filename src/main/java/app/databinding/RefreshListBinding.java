/*
 * Builds a view binding for fragment_refresh_list, whose root is a SmartRefreshLayout holding an
 * EmptyLayout and a RecyclerView. inflate creates the view tree and passes it to bind. bind looks
 * up each required child by id and either builds the binding or throws an exception that names the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout root;

    
    @NonNull
    public final EmptyLayout emptyView;

    
    /**
     * Holds the same object as root, because bind casts the root view itself instead of looking up
     * a child.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    
    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding(@NonNull SmartRefreshLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so attachToParent true needs a
        // non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id,
        // which the exception message after the block then names.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a SmartRefreshLayout; this view
            // needs no id lookup.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RefreshListBinding((SmartRefreshLayout) rootView, emptyView, refreshLayout,
                    recyclerView);
        }
        // Example: if rv_list is absent, id equals R.id.rv_list here and the message ends with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
