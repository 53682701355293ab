package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.db.entity.User;
import com.landalin.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for fragment_account with a single User variable. The concrete subclass
 * supplies setUser.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final AppCompatTextView valueFour;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueTwo;

  /**
   * Public and read directly by getUser. It is the binding's only variable.
   */
  @Bindable
  public User mUser;

  /**
   * Arguments are taken by position, in an order unrelated to the field order. Many share a type:
   * five TextView labels, four AppCompatTextView values plus name and level, three RelativeLayout
   * rows, and three AppCompatImageView icons. Swapping two of them compiles silently and shows
   * data in the wrong place, so keep this list aligned with whoever calls it.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, RelativeLayout rowOne, RelativeLayout rowTwo,
      ConstraintLayout header, RelativeLayout rowThree, AppCompatTextView levelText,
      AppCompatImageView avatarIcon, CircleImageView avatar, AppCompatImageView icon1,
      AppCompatImageView icon2, RelativeLayout footerLayout, LinearLayoutCompat bottomBar,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, AppCompatTextView valueOne, AppCompatTextView valueTwo,
      AppCompatTextView valueThree, AppCompatTextView valueFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarIcon = avatarIcon;
    this.bottomBar = bottomBar;
    this.footerLayout = footerLayout;
    this.header = header;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.levelText = levelText;
    this.nameText = nameText;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.valueFour = valueFour;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
  }

  /**
   * Implemented by the concrete subclass. getUser reads mUser directly, so it returns whatever
   * that implementation stores there.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * @return The bound user.
   */
  @Nullable
  public User getUser() {
    // Null until something assigns mUser.
    return mUser;
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @param root The parent view the inflated layout is attached to when {@code attachToParent} is {@code true}.
   * @param attachToParent If {@code true}, attaches the inflated layout to {@code root}.
   * @return The generated {@link ViewDataBinding}.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Non-deprecated form. It forwards the default binding component.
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
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads resolve to R.layout.fragment_account here. Changing the layout id
    // requires the same change in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToParent, component);
  }

  /**
   * @param inflater For inflating views associated with the generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated layout is never attached to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * @param view The root view of a generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view of a generated {@link ViewDataBinding}.
   * @return The generated {@link ViewDataBinding}.
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for the root view of fragment_account. Passing any other view fails
    // here.
    return (FragmentAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account);
  }
}
