/*
 * Holds the views of the fragment_fast_resell_submit layout together with two bindable values, a
 * ResellOrder and a User. The constructor receives every view already located and stores it in a
 * final field, so callers reach views through these fields instead of searching the hierarchy. The
 * static inflate and bind methods are the entry points. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout resource to ViewDataBinding. Both setters are abstract, so storing a value and refreshing
 * the views happens in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ResellOrder;
import com.melnorel.dxui.EmptyLayout;

public abstract class FragmentDraroRiaSubmitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @Bindable
  protected ResellOrder resellOrder;

  @Bindable
  protected User user;

  public FragmentDraroRiaSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, EmptyLayout emptyLayout,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth, ImageView imageSixth, ConstraintLayout container,
      RecyclerView recyclerView, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9,
      TextView text10, TextView text11, TextView text12, TextView text13, TextView text14) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.container = container;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
  }

  /**
   * getResellOrder returns the protected field unchanged, so it reflects this call only if the
   * subclass's implementation writes that field.
   */
  public abstract void setResellOrder(@Nullable ResellOrder resellOrder);

  @Nullable
  public ResellOrder getResellOrder() {
    return resellOrder;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  /**
   * Inflates fragment_fast_resell_submit with the default component. When attachToRoot is false,
   * root still supplies layout parameters but the view is not added to it.
   */
  @NonNull
  public static FragmentDraroRiaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraroRiaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_resell_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the forwarded call uses a null root and attachToRoot false, so the
   * root view gets no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentDraroRiaSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraroRiaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_resell_submit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_fast_resell_submit, using the default component,
   * and casts the result to this type.
   */
  public static FragmentDraroRiaSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraroRiaSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDraroRiaSubmitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_fast_resell_submit);
  }
}
