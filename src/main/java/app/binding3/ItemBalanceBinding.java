/*
 * Data-binding base class for the item_balance layout. It holds six TextViews and one bindable
 * BalanceLog property. Concrete subclasses supply setBalance, while the static factories route
 * inflation and binding through ViewDataBinding with a chosen binding component. Callers create an
 * instance through inflate or bind, then set a BalanceLog to drive the row's views.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @Bindable
  protected BalanceLog balance;

  public ItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the view fields are stored only
    // after the superclass constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Abstract: whether and how the value reaches the TextViews depends on the subclass, and
   * getBalance only reflects what that subclass writes to the field.
   */
  public abstract void setBalance(@Nullable BalanceLog balance);

  @Nullable
  public BalanceLog getBalance() {
    return balance;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment,
    // using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the item_balance layout
    // regardless of arguments.
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, null,
        false, component);
  }

  public static ItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type; the cast assumes view was inflated from
    // item_balance, and a binding of another class throws ClassCastException.
    return (ItemBalanceBinding) ViewDataBinding.bind(component, view, R.layout.item_balance);
  }
}
