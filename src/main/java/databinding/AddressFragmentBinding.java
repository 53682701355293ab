/*
 * Inflates the layout once and looks up each child view by id in the constructor, so callers read
 * these fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.landalin.box.R;

/** View binding of R.layout.address_fragment. */
public final class AddressFragmentBinding implements ViewBinding {
  public final android.widget.LinearLayout root;
  public final com.melnorel.dxui.EmptyLayout emptyView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.Button addButton;

  private AddressFragmentBinding(View view) {
    // The cast requires the layout's root to be a LinearLayout; any other root throws a
    // ClassCastException here.
    root = (android.widget.LinearLayout) view;
    emptyView = view.findViewById(R.id.empty_view);
    recyclerView = view.findViewById(R.id.recycler_view);
    addButton = view.findViewById(R.id.add_button);
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  public static AddressFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent supplies layout params; the view
    // joins the parent only through addView, and only when asked.
    View view = inflater.inflate(R.layout.address_fragment, parent, false);
    if (attachToParent) parent.addView(view);
    return new AddressFragmentBinding(view);
  }
}
