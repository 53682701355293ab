/*
 * Holds typed references to the ten child views of the fragment_user_box_list layout and to its
 * ConstraintLayout root. The two inflate overloads inflate the layout and pass its root to bind,
 * which can also be called on its own for a view that is already inflated. bind looks up each id
 * in a fixed order and stops at the first one it does not find. In that case it throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Plain view binding without data variables; the caller fills these views directly through the
 * fields.
 */
public final class FragmentUserBoxListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView, not as a button type, so clicks are handled through the general
     * View listener API.
     */
    @NonNull
    public final AppCompatTextView butReceive;

    @NonNull
    public final TextView butSelectSpec;

    @NonNull
    public final AppCompatCheckBox checkboxAll;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ConstraintLayout parentBottom;

    @NonNull
    public final SmartRefreshLayout parentRefresh;

    @NonNull
    public final TextView promptUnselected;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView txtSelectedNum;

    @NonNull
    public final TextView txtUnselectedNum;

    /**
     * Stores the references without checks; bind calls this only after all ten lookups have
     * succeeded.
     */
    public FragmentUserBoxListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView butReceive, @NonNull TextView butSelectSpec,
            @NonNull AppCompatCheckBox checkboxAll, @NonNull EmptyLayout emptyView,
            @NonNull ConstraintLayout parentBottom, @NonNull SmartRefreshLayout parentRefresh,
            @NonNull TextView promptUnselected, @NonNull RecyclerView rvList,
            @NonNull TextView txtSelectedNum, @NonNull TextView txtUnselectedNum) {
        this.rootView = rootView;
        this.butReceive = butReceive;
        this.butSelectSpec = butSelectSpec;
        this.checkboxAll = checkboxAll;
        this.emptyView = emptyView;
        this.parentBottom = parentBottom;
        this.parentRefresh = parentRefresh;
        this.promptUnselected = promptUnselected;
        this.rvList = rvList;
        this.txtSelectedNum = txtSelectedNum;
        this.txtUnselectedNum = txtUnselectedNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBoxListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout root instead of parent;
        // a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_user_box_list, parent, false);
        // A null parent with attachToParent true fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBoxListBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that finds nothing breaks out of this block; only a run that finds all ten
        // views falls through to the return.
        missingId: {
            id = R.id.but_receive;
            AppCompatTextView butReceive = ViewBindings.findChildViewById(rootView, id);
            if (butReceive == null) {
                break missingId;
            }

            id = R.id.but_select_spec;
            TextView butSelectSpec = ViewBindings.findChildViewById(rootView, id);
            if (butSelectSpec == null) {
                break missingId;
            }

            id = R.id.checkbox_all;
            AppCompatCheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAll == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
            if (parentBottom == null) {
                break missingId;
            }

            // This id is written as parentRefresh, unlike the snake_case ids around it and the
            // parent_refresh id used by the breakdown list, so the layout must declare exactly
            // this name or bind fails here.
            id = R.id.parentRefresh;
            SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
            if (parentRefresh == null) {
                break missingId;
            }

            id = R.id.prompt_unselected;
            TextView promptUnselected = ViewBindings.findChildViewById(rootView, id);
            if (promptUnselected == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.txt_selected_num;
            TextView txtSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedNum == null) {
                break missingId;
            }

            id = R.id.txt_unselected_num;
            TextView txtUnselectedNum = ViewBindings.findChildViewById(rootView, id);
            if (txtUnselectedNum == null) {
                break missingId;
            }

            // The cast means the layout's top-level element must be a ConstraintLayout, or this
            // line throws a ClassCastException.
            return new FragmentUserBoxListBinding((ConstraintLayout) rootView, butReceive,
                    butSelectSpec, checkboxAll, emptyView, parentBottom, parentRefresh,
                    promptUnselected, rvList, txtSelectedNum, txtUnselectedNum);
        }
        // Reached only through a break, with id still set to the failed lookup; for example, a
        // missing rv_list gives a message ending in id/rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
