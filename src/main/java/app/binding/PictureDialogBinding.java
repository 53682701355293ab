/*
 * Inflates picture_dialog and looks up its root and three buttons once, so callers can reach them
 * without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.landalin.box.R;

/** View binding of R.layout.picture_dialog. */
public final class PictureDialogBinding implements ViewBinding {
  public final android.widget.LinearLayout root;
  public final android.widget.Button butCamera;
  public final android.widget.Button butGallery;
  public final android.widget.Button butCancel;

  /**
   * The cast throws ClassCastException if picture_dialog's root is not a LinearLayout, and a
   * missing button id leaves that field null.
   */
  private PictureDialogBinding(View view) {
    root = (android.widget.LinearLayout) view;
    butCamera = view.findViewById(R.id.but_camera);
    butGallery = view.findViewById(R.id.but_gallery);
    butCancel = view.findViewById(R.id.but_cancel);
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  public static PictureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards returns the layout's own root rather
    // than the parent; attachToParent true with a null parent throws.
    View view = inflater.inflate(R.layout.picture_dialog, parent, false);
    if (attachToParent) parent.addView(view);
    return new PictureDialogBinding(view);
  }
}
