/*
 * Holds the root, the version text and the list, each found by id once when the binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.landalin.box.R;

/** View binding of R.layout.fragment_about. */
public final class FragmentAboutBinding implements ViewBinding {
  public final android.widget.LinearLayout root;
  public final android.widget.TextView versionText;
  public final androidx.recyclerview.widget.RecyclerView list;

  private FragmentAboutBinding(View view) {
    // The layout root must be a LinearLayout, or this cast throws.
    root = (android.widget.LinearLayout) view;
    versionText = view.findViewById(R.id.version_text);
    list = view.findViewById(R.id.list);
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it only through the addView on
    // the next line.
    View view = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentAboutBinding(view);
  }
}
