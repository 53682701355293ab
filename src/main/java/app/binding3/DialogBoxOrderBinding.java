package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for dialog_box_order2. Its only variable is a Box, and the concrete subclass
 * supplies setBox.
 */
public abstract class DialogBoxOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  public Box mBox;

  /**
   * Arguments are taken by position, and their order differs from the field order. Several share a
   * type (actionText, subtitle, footer and title are all TextView), so swapping two of them still
   * compiles but wires the wrong view.
   */
  public DialogBoxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, AppCompatCheckBox checkBox, ImageView icon, RoundedImageView image,
      ImageView arrowIcon, LinearLayoutCompat container, TextView subtitle, RecyclerView list,
      TextView footer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.checkBox = checkBox;
    this.container = container;
    this.footer = footer;
    this.icon = icon;
    this.image = image;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass. getBox reads mBox directly, so it returns whatever that
   * implementation stores there.
   */
  public abstract void setBox(@Nullable Box box);

  /**
   * @return The bound box.
   */
  @Nullable
  public Box getBox() {
    // Null until something assigns mBox.
    return mBox;
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @param root The parent view the inflated layout is attached to when {@code attachToParent} is {@code true}.
   * @param attachToParent If {@code true}, attaches the inflated layout to {@code root}.
   * @return The generated {@link ViewDataBinding}.
   */
  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @param root The parent view the inflated layout is attached to when {@code attachToParent} is {@code true}.
   * @param attachToParent If {@code true}, attaches the inflated layout to {@code root}.
   * @param component The binding component to be used with the generated
   *                  {@link ViewDataBinding}
   * @return The generated {@link ViewDataBinding}.
   */
  @Deprecated
  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.dialog_box_order2. The layout name differs
    // from the class name, so renaming either one means updating this id and the one in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_order2, root, attachToParent, component);
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  @Deprecated
  @NonNull
  public static DialogBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_order2, null, false, component);
  }

  /**
   * @param view The root view of a generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  public static DialogBoxOrderBinding bind(@NonNull View view) {
    // Uses the default binding component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view of a generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  @Deprecated
  public static DialogBoxOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of dialog_box_order2. Any other root makes it
    // fail.
    return (DialogBoxOrderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_box_order2);
  }
}
