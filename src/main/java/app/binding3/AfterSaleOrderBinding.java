/*
 * Binds the fragment_after_sale_order layout, whose root view is itself a RecyclerView, so the
 * root and recyclerView fields hold the same object. The inflate overloads inflate the layout
 * without attaching it, add it to the parent when asked, and then pass the result to bind.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.box.R;

public final class AfterSaleOrderBinding
implements ViewBinding {
    @NonNull
    public final RecyclerView root;
    @NonNull
    public final RecyclerView recyclerView;

    public AfterSaleOrderBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        root = recyclerView;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static AfterSaleOrderBinding bind(@NonNull View view) {
        // A null view ends in a NullPointerException naming rootView. A non-null view that is not
        // a RecyclerView fails at the cast with a ClassCastException.
        if (view != null) {
            view = (RecyclerView)view;
            return new AfterSaleOrderBinding((RecyclerView)view, (RecyclerView)view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AfterSaleOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return AfterSaleOrderBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AfterSaleOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_after_sale_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AfterSaleOrderBinding.bind(view);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.root;
    }
}
