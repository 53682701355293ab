package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.box.R;

/**
 * The layout's root is the RecyclerView itself, so root and recyclerView hold the same instance.
 */
public final class AfterSaleOrderBinding
implements e4.c_2 {
    @d.m0_2
    public final RecyclerView root;
    @d.m0_2
    public final RecyclerView recyclerView;

    public AfterSaleOrderBinding(@d.m0_2 RecyclerView recyclerView, @d.m0_2 RecyclerView recyclerView2) {
        root = recyclerView;
        this.recyclerView = recyclerView2;
    }

    @d.m0_2
    public static AfterSaleOrderBinding bind(@d.m0_2 View view) {
        // A null view throws NullPointerException naming rootView. A root that is not a
        // RecyclerView throws ClassCastException at the cast.
        if (view != null) {
            view = (RecyclerView)view;
            return new AfterSaleOrderBinding((RecyclerView)view, (RecyclerView)view);
        }
        throw new NullPointerException("rootView");
    }

    @d.m0_2
    public static AfterSaleOrderBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        return AfterSaleOrderBinding.inflate(layoutInflater, null, false);
    }

    @d.m0_2
    public static AfterSaleOrderBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        // The root is added by hand so that bind always gets the RecyclerView, not the parent.
        View view = layoutInflater.inflate(R.layout.fragment_after_sale_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AfterSaleOrderBinding.bind(view);
    }

    @Override
    @d.m0_2
    public RecyclerView h() {
        return this.root;
    }
}
