/*
 * Data-binding base for the dialog_specification layout. It exposes sixteen views, among them a
 * close button, an input field, a list, name, value and price texts and two dividers, plus two
 * bindable variables: a ProductStock and a User. Each variable has an abstract setter, implemented
 * by the concrete binding, and a getter that returns the public field as it stands. All inflate
 * and bind overloads end in ViewDataBinding with this layout id. The non-deprecated ones fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ProductStock;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SpecificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The two bindable fields are independent. Each getter reads only its own field, and either may
   * be null while the other is set.
   */
  @Bindable
  public ProductStock mProductStock;

  @Bindable
  public User mUser;

  /**
   * Sixteen views arrive in a fixed parameter order. Many share TextView, ImageView,
   * LinearLayoutCompat or View types, so a swapped argument would compile yet store the wrong
   * view.
   */
  public SpecificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, ImageButton closeButton, ImageView iconImage,
      AppCompatTextView titleText, ImageView arrowImage, AppCompatEditText inputEdit,
      RoundedImageView avatarImage, LinearLayoutCompat footerLayout,
      ConstraintLayout rootLayout, LinearLayoutCompat buttonLayout, RecyclerView recyclerView,
      TextView nameText, TextView valueText, TextView priceText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.inputEdit = inputEdit;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * The stock and the user have separate setters, so they can be supplied in either order and at
   * different times. What the views show with only one of them set depends on the concrete class.
   */
  public abstract void setProductStock(@Nullable ProductStock productStock);

  @Nullable
  public ProductStock getProductStock() {
    return mProductStock;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static SpecificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot pass through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_specification via data binding. The result is typed by the explicit
    // type argument rather than cast.
    return ViewDataBinding.<SpecificationDialogBinding>inflateInternal(inflater, R.layout.dialog_specification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecificationDialogBinding>inflateInternal(inflater, R.layout.dialog_specification, null, false, component);
  }

  public static SpecificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_specification tree. The one-argument bind above
    // reaches this with the default component.
    return (SpecificationDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_specification);
  }
}
