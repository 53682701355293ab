/*
 * Declares the data binding type for the after-sale order detail fragment layout. It holds one
 * bindable AfterSaleDetail and final references to the layout's buttons, images, containers,
 * product RecyclerView, text views and dividers. Each inflate overload passes
 * R.layout.fragment_after_sale_order_detail to ViewDataBinding.inflateInternal, and each bind
 * overload passes it to ViewDataBinding.bind, using the default component when none is given. The
 * library then returns the concrete binding object for that layout. This class only stores the
 * detail and the view references; copying the detail into the views happens in a subclass.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.AfterSaleDetail;
import com.landalin.box.R;

public abstract class FragmentAfterSaleOrderDetailBinding extends ViewDataBinding {
  @Bindable
  public AfterSaleDetail mAfterSaleDetail;

  /**
   * First of the view references handed in by the subclass constructor; each is final and marked
   * non-null, so none can be swapped after construction.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final LinearLayoutCompat linearLayoutFooter;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayoutCompat linearLayoutActions;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView textItem1;

  @NonNull
  public final TextView textItem2;

  @NonNull
  public final TextView textItem3;

  @NonNull
  public final TextView textItem4;

  @NonNull
  public final TextView textItem5;

  @NonNull
  public final TextView textItem6;

  @NonNull
  public final TextView textItem7;

  @NonNull
  public final TextView textItem8;

  @NonNull
  public final TextView textItem9;

  @NonNull
  public final TextView textItem10;

  @NonNull
  public final TextView textItem11;

  @NonNull
  public final TextView textItem12;

  @NonNull
  public final TextView textItem13;

  @NonNull
  public final TextView textItem14;

  @NonNull
  public final TextView textItem15;

  @NonNull
  public final TextView textItem16;

  @NonNull
  public final TextView textItem17;

  @NonNull
  public final TextView textItem18;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  /**
   * _localFieldCount goes to the base class and sets how many observable local fields it tracks
   * for this binding; the view arguments are stored unchanged.
   */
  public FragmentAfterSaleOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, TextView titleText,
      AppCompatButton secondaryButton, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ImageView imageEight, ConstraintLayout layoutHeader, FrameLayout frameContainer,
      ConstraintLayout layoutBody, LinearLayoutCompat linearLayoutFooter,
      ConstraintLayout layoutInfo, LinearLayoutCompat linearLayoutActions,
      ConstraintLayout layoutList, RecyclerView recyclerProducts, TextView textItem1,
      TextView textItem2, TextView textItem3, TextView textItem4, TextView textItem5,
      TextView textItem6, TextView textItem7, TextView textItem8, TextView textItem9,
      TextView textItem10, TextView textItem11, TextView textItem12, TextView textItem13,
      TextView textItem14, TextView textItem15, TextView textItem16, TextView textItem17,
      TextView textItem18, TextView textValue1, TextView textValue2, TextView textValue3,
      TextView textValue4, View dividerOne, View dividerTwo, View dividerThree, View dividerFour,
      View dividerFive, View dividerSix, View dividerSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.layoutHeader = layoutHeader;
    this.frameContainer = frameContainer;
    this.layoutBody = layoutBody;
    this.linearLayoutFooter = linearLayoutFooter;
    this.layoutInfo = layoutInfo;
    this.linearLayoutActions = linearLayoutActions;
    this.layoutList = layoutList;
    this.recyclerProducts = recyclerProducts;
    this.textItem1 = textItem1;
    this.textItem2 = textItem2;
    this.textItem3 = textItem3;
    this.textItem4 = textItem4;
    this.textItem5 = textItem5;
    this.textItem6 = textItem6;
    this.textItem7 = textItem7;
    this.textItem8 = textItem8;
    this.textItem9 = textItem9;
    this.textItem10 = textItem10;
    this.textItem11 = textItem11;
    this.textItem12 = textItem12;
    this.textItem13 = textItem13;
    this.textItem14 = textItem14;
    this.textItem15 = textItem15;
    this.textItem16 = textItem16;
    this.textItem17 = textItem17;
    this.textItem18 = textItem18;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }

  /**
   * Declared without a body; the concrete subclass for this layout supplies it, and the parameter
   * may be null.
   */
  public abstract void setAfterSaleDetail(@Nullable AfterSaleDetail afterSaleDetail);

  @Nullable
  public AfterSaleDetail getAfterSaleDetail() {
    return mAfterSaleDetail;
  }

  @NonNull
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the library maps to this
    // layout id, which is why the result can be typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_sale_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_sale_order_detail, null, false, component);
  }

  public static FragmentAfterSaleOrderDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, such as a fragment's existing view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterSaleOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id passed here, and the cast relies on
    // it returning one for this layout.
    return (FragmentAfterSaleOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_after_sale_order_detail);
  }
}
