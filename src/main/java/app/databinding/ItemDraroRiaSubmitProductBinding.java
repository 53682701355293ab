/*
 * Holds the views of the item_fast_resell_submit_product layout plus two bindable values, a remark
 * string and a ResellProduct. The constructor stores each located view in a final field for direct
 * access. Inflating or binding goes through the static factories: the overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that call ViewDataBinding. The setters for remark and product are abstract, so a subclass
 * decides how the views are filled from those values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellProduct;

public abstract class ItemDraroRiaSubmitProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final LinearLayoutCompat layoutFourth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @Bindable
  protected String remark;

  @Bindable
  protected ResellProduct product;

  /**
   * Every view argument is copied into its field without checks, in the parameter order shown. A
   * subclass must therefore pass views in exactly this order.
   */
  public ItemDraroRiaSubmitProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond,
      TextView textFirst, TextView textSecond, ImageView imageView, AppCompatImageView imageIcon,
      LinearLayoutCompat layoutThird, LinearLayoutCompat layoutFourth, TextView textThird,
      TextView textFourth, TextView textFifth, AppCompatTextView textSixth, TextView textSeventh,
      TextView textEighth, TextView textNinth, TextView textTenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageView = imageView;
    this.imageIcon = imageIcon;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
  }

  /**
   * getRemark only reads the protected field, so it reflects this setter only if the subclass's
   * implementation stores the value there.
   */
  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return remark;
  }

  /**
   * Same contract as setRemark: getProduct returns whatever the subclass last wrote into product,
   * or null before that.
   */
  public abstract void setProduct(@Nullable ResellProduct product);

  @Nullable
  public ResellProduct getProduct() {
    return product;
  }

  /**
   * Inflates item_fast_resell_submit_product with the default component. Pass the list's parent as
   * root so the row gets its layout parameters; attachToRoot decides whether it is added
   * immediately.
   */
  @NonNull
  public static ItemDraroRiaSubmitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraroRiaSubmitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_submit_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false are forwarded, so the view carries
   * no parent layout parameters.
   */
  @NonNull
  public static ItemDraroRiaSubmitProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraroRiaSubmitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_resell_submit_product, null, false, component);
  }

  /**
   * Binds a view already inflated from item_fast_resell_submit_product and casts the result to
   * this type.
   */
  public static ItemDraroRiaSubmitProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraroRiaSubmitProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDraroRiaSubmitProductBinding) ViewDataBinding.bind(component, view, R.layout.item_fast_resell_submit_product);
  }
}
