/*
 * Wraps the label item layout, whose root view is itself the only TextView, so rootView and
 * textView refer to the same object. Callers inflate the layout or bind an existing view, then set
 * text through textView.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for item_label_default.xml.
 */
public final class LabelItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LabelItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the TextView layout params for that parent; attaching
    // happens only below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a message naming the argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up; the cast throws ClassCastException if the root is not a
    // TextView.
    TextView textView = (TextView) rootView;

    return new LabelItemBinding((TextView) rootView, textView);
  }
}
