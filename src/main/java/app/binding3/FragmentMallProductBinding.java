/*
 * Binds fragment_mall_product, whose root view is itself a RecyclerView, so bind exposes one view
 * under two fields, root and recyclerView.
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

public final class FragmentMallProductBinding implements ViewBinding {

    /**
	 * The root view of this binding.
	 *
	 */
    @NonNull

    public final RecyclerView root;

    
    @NonNull

    public final RecyclerView recyclerView;

    
    public FragmentMallProductBinding(@NonNull RecyclerView root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    // static bind and inflate methods
    

    @NonNull
    public static FragmentMallProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind gets the inflated RecyclerView rather
    // than the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_product, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

    return bind(root);
    }

    @NonNull
    public static FragmentMallProductBinding bind(@NonNull View root) {
        // Without this check a null root would pass both casts and yield a binding whose fields
        // are null.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // the layout's root is the list itself
        RecyclerView recyclerView = (RecyclerView) root;

        // Both fields refer to the same object, and a root that is not a RecyclerView throws
        // ClassCastException at the cast above.
        return new FragmentMallProductBinding((RecyclerView) root, recyclerView);
    }

    
}
