/*
 * Binds the item_mall_category_product layout, whose root is itself a RecyclerView. No child
 * lookups are made: bind only checks the view for null and casts it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landalin.box.R;

import java.util.Objects;

public final class MallCategoryProductBinding implements ViewBinding {

    @NonNull
    public static MallCategoryProductBinding bind(@NonNull View view) {
        // Fails with a NullPointerException labelled rootView before any cast when no view is
        // supplied.
        Objects.requireNonNull(view, "rootView");
        // Both fields receive this same root view, so recyclerView and secondRecyclerView always
        // refer to one object. A root that is not a RecyclerView throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;
        RecyclerView secondRecyclerView = (RecyclerView) view;
        return new MallCategoryProductBinding(recyclerView, secondRecyclerView);
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    public MallCategoryProductBinding(@NonNull RecyclerView recyclerView,
                                      @NonNull RecyclerView secondRecyclerView) {
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @NonNull
    public static MallCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallCategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_category_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }
}
