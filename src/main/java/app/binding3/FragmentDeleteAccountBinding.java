/*
 * ViewBinding for fragment_delete_account. The constructor casts the inflated root to LinearLayout
 * and looks up the delete and cancel buttons by id once, so every later access is a field read.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.landalin.box.R;

/** View binding of R.layout.fragment_delete_account. */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  public final android.widget.LinearLayout root;
  public final android.widget.Button deleteButton;
  public final android.widget.Button cancelButton;

  private FragmentDeleteAccountBinding(View view) {
    // This throws ClassCastException if the layout's root is not a LinearLayout; a missing button
    // id instead leaves that button's field null.
    root = (android.widget.LinearLayout) view;
    deleteButton = view.findViewById(R.id.delete_button);
    cancelButton = view.findViewById(R.id.cancel_button);
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) parent.addView(view);
    return new FragmentDeleteAccountBinding(view);
  }
}
