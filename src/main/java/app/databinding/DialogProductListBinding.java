/*
 * Binds the product-list dialog layout: the constructor casts the root to LinearLayout and looks
 * up the back button, the close button and the recycler once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxcommon.R;

/** View binding of dialog_product_list: an unboxing's products with back and close. */
public final class DialogProductListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton, closeButton;
    public final RecyclerView recycler;

    private DialogProductListBinding(View v) {
        // Throws ClassCastException if the layout's root is ever changed to another view type.
        root = (LinearLayout) v;
        backButton = v.findViewById(R.id.back_button);
        closeButton = v.findViewById(R.id.close_button);
        recycler = v.findViewById(R.id.recycler);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false so the parent only shapes the layout params, then adds
     * the view itself; parent must be non-null when attachToParent is true.
     */
    public static DialogProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_list, parent, false);
        if (attachToParent) parent.addView(root);
        return new DialogProductListBinding(root);
    }
}
