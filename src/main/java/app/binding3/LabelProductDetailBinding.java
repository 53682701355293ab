/*
 * Wraps the label_product_detail layout, whose root is a single AppCompatTextView, in a
 * ViewBinding. Both inflate paths end in bind, which casts the root and uses that one view for
 * both fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landalin.box.R;

import java.util.Objects;

/**
 * 产品详情页label
 */
public final class LabelProductDetailBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView label;

  /**
   * Refers to the same view as label, because bind passes the root for both arguments.
   */
  @NonNull
  public final AppCompatTextView labelSecond;

  public LabelProductDetailBinding(@NonNull AppCompatTextView label,
      @NonNull AppCompatTextView labelSecond) {
    this.label = label;
    this.labelSecond = labelSecond;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return label;
  }

  @NonNull
  public static LabelProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the text view itself. Attaching is done by hand
    // afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.label_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelProductDetailBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message "rootView". A view
    // of another type fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    AppCompatTextView label = (AppCompatTextView) rootView;
    return new LabelProductDetailBinding(label, label);
  }
}
