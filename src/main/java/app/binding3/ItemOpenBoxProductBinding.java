/*
 * Abstract data binding base for the item_open_box_product layout, holding an image view, name and
 * price text views and a bindable Box.Prize. setPrize is left to a subclass. All the static
 * factories inflate or bind that layout through ViewDataBinding and cast the result to this type,
 * and the non-deprecated ones fill in DataBindingUtil's default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemOpenBoxProductBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  // variables

  @Bindable
  public Box.Prize mPrize;


  /**
   * The three views are fixed at construction and cannot be swapped later.
   */
  public ItemOpenBoxProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView image, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
  }



  public abstract void setPrize(@Nullable Box.Prize Prize);

  /**
   * Returns mPrize as it stands, which is null if nothing has set it.
   */
  @Nullable
  public Box.Prize getPrize() {
    return mPrize;
  }
  @NonNull
  public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; the view
    // is not added to it.
    return ViewDataBinding.<ItemOpenBoxProductBinding>inflateInternal(inflater, R.layout.item_open_box_product, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemOpenBoxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOpenBoxProductBinding>inflateInternal(inflater, R.layout.item_open_box_product, null, false, bindingComponent);
  }
  public static ItemOpenBoxProductBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOpenBoxProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_open_box_product and casts the result to this type.
    return (ItemOpenBoxProductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_open_box_product);
  }
}
