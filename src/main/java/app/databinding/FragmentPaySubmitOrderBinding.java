/*
 * Abstract data-binding class for the fragment_pay_submit_order layout: it holds final references
 * to the layout's views plus two bindable variables, an OrderReq and an OrderInfo, that
 * expressions in the layout can read. The setters for those variables are abstract, so a concrete
 * subclass decides how a value is stored and pushed into the views, while the getters simply
 * return the backing fields. Instances are created through the static inflate and bind overloads.
 * Each of these takes a binding component, defaulting to DataBindingUtil.getDefaultComponent, and
 * hands the layout id to ViewDataBinding so the library builds the matching instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.OrderInfo;
import com.melnorel.dxrepository.data.network.request.OrderReq;
import com.melnorel.dxui.EmptyLayout;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so besides view references it
 * supports bound variables whose updates are scheduled by the data-binding library.
 */
public abstract class FragmentPaySubmitOrderBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor; which view each one holds is fixed
   * by the layout, not by anything in this class.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final AppCompatEditText editFirst;

  @NonNull
  public final AppCompatEditText editSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  /**
   * The only AppCompatTextView among the text fields; every other text field is typed as a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView textSeventeenth;

  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final TextView textTwentieth;

  @NonNull
  public final TextView textTwentyFirst;

  @NonNull
  public final TextView textTwentySecond;

  @NonNull
  public final TextView textTwentyThird;

  /**
   * Typed as a plain View, so only generic View methods such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @Bindable
  public OrderReq mOrderReq;

  /**
   * Backing field for the orderInfo variable, read by getOrderInfo; as with mOrderReq, a direct
   * write bypasses its setter.
   */
  @Bindable
  public OrderInfo mOrderInfo;

  /**
   * Takes the binding component, the root view and the count of observed local fields, which go
   * straight to ViewDataBinding; the remaining arguments are the views, in the same order as the
   * fields.
   */
  public FragmentPaySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView textHeader, EmptyLayout emptyView,
      AppCompatEditText editFirst, AppCompatEditText editSecond, ImageView imageThird,
      ImageView imageFourth, AppCompatImageView imageArrow, ConstraintLayout layoutFirst,
      ConstraintLayout layoutSecond, NestedScrollView scrollContent, ConstraintLayout layoutThird,
      ConstraintLayout layoutFourth, TextView textFirst, TextView textSecond, RecyclerView rvList,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth,
      TextView textEleventh, TextView textTwelfth, TextView textThirteenth,
      TextView textFourteenth, TextView textFifteenth, TextView textSixteenth,
      AppCompatTextView textSeventeenth, TextView textEighteenth, TextView textNineteenth,
      TextView textTwentieth, TextView textTwentyFirst, TextView textTwentySecond,
      TextView textTwentyThird, View dividerFirst, View dividerSecond) {
    // Java requires the superclass to be initialised first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textHeader = textHeader;
    this.emptyView = emptyView;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageArrow = imageArrow;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.scrollContent = scrollContent;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.rvList = rvList;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.textNineteenth = textNineteenth;
    this.textTwentieth = textTwentieth;
    this.textTwentyFirst = textTwentyFirst;
    this.textTwentySecond = textTwentySecond;
    this.textTwentyThird = textTwentyThird;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  /**
   * Abstract, so the concrete binding decides how a new OrderReq is stored and when the views
   * re-evaluate their expressions; null is accepted.
   */
  public abstract void setOrderReq(@Nullable OrderReq orderReq);

  @Nullable
  public OrderReq getOrderReq() {
    // Returns null until an OrderReq has been set.
    return mOrderReq;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component returned by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which leaves the root without a container's
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_submit_order, null, false, component);
  }

  @NonNull
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot is passed through to ViewDataBinding, which
    // handles the attachment itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_submit_order, root, attachToRoot, component);
  }

  public static FragmentPaySubmitOrderBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is
    // returned as this type.
    return (FragmentPaySubmitOrderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pay_submit_order);
  }
}
