/*
 * Defines the base data binding for one row of the box points list: eight final view references
 * plus two bindable variables, a User and a BalanceLog. Their setters are left to a concrete
 * subclass, which applies the values to the views. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_box_points layout. The
 * non-deprecated overloads just supply DataBindingUtil's default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

/**
 * 盒积分记录项视图绑定抽象类，
 * 用于绑定盒积分列表中单个项的 UI 控件与数据对象。
 */
public abstract class BoxPointsItemBinding extends ViewDataBinding {

    /**
     * 当前用户对象（绑定变量）。
     */
    @Bindable
    protected User user;

    /**
     * 积分变动记录对象（绑定变量）。
     */
    @Bindable
    protected BalanceLog balanceLog;

    /**
     * Each view reference is final and set once by the constructor, so it stays the same for the
     * binding's lifetime; only the bound values change.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView remarkText;

    /**
     * 由子类调用的构造函数。
     *
     * @param bindingComponent 绑定组件。
     * @param root 视图根节点。
     * @param localFieldCount 可观察字段数量。
     */
    public BoxPointsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView imageView, TextView pointsText, TextView dateText, TextView descriptionText,
                                   TextView amountText, TextView balanceText, TextView statusText, TextView remarkText) {
        // Java requires super to run first, so the view fields below are still unset while the
        // superclass constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }

    /**
     * 设置当前积分记录对象。
     *
     * @param balanceLog 积分记录对象。
     */
    public abstract void setBalanceLog(@Nullable BalanceLog balanceLog);

    /**
     * 获取当前积分记录对象。
     *
     * @return 积分记录实体。
     */
    @Nullable
    public BalanceLog getBalanceLog() {
        // Returns whatever a subclass's setBalanceLog last stored; it stays null until that setter
        // runs.
        return balanceLog;
    }

    /**
     * 获取当前绑定的用户对象。
     *
     * @return User 对象。
     */
    @Nullable
    public User getUser() {
        // Follows the same pattern as getBalanceLog: it stays null until the subclass's setUser
        // stores a value.
        return user;
    }

    /**
     * 设置当前绑定的用户对象。
     *
     * @param user 用户对象。
     */
    public abstract void setUser(@Nullable User user);

    /**
     * 使用默认绑定组件填充布局。
     *
     * @param inflater LayoutInflater实例。
     * @return 新的绑定对象。
     */
    @NonNull
    public static BoxPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the process-wide default component, so both
        // paths share one inflation route.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用自定义绑定组件填充布局。
     *
     * @param inflater LayoutInflater实例。
     * @param component 自定义绑定组件。
     * @return 新的绑定对象。
     */
    @Deprecated
    @NonNull
    public static BoxPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated root gets no parent layout params. The
        // cast assumes the binding made for item_box_points is this type or a subclass of it.
        return (BoxPointsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_points, null, false, component);
    }

    /**
     * 使用默认绑定组件填充布局，并可选择是否绑定父视图。
     *
     * @param inflater LayoutInflater实例。
     * @param parent 父容器视图。
     * @param attachToParent 是否绑定到父容器。
     * @return 新的绑定对象。
     */
    @NonNull
    public static BoxPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the same delegation as the one-argument inflate, keeping the caller's parent and
        // attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用自定义绑定组件填充布局，并可选择是否绑定父视图。
     *
     * @param inflater LayoutInflater实例。
     * @param parent 父容器视图。
     * @param attachToParent 是否绑定到父容器。
     * @param component 自定义绑定组件。
     * @return 新的绑定对象。
     */
    @Deprecated
    @NonNull
    public static BoxPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates item_box_points against parent, attaching it when attachToParent is true, and
        // builds the binding over the result through the given component.
        return (BoxPointsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_points, parent, attachToParent, component);
    }

    /**
     * 绑定到已有视图。
     *
     * @param view 根视图。
     * @return 新的绑定对象。
     */
    public static BoxPointsItemBinding bind(@NonNull View view) {
        // Binds to a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用自定义绑定组件绑定到已有视图。
     *
     * @param view 根视图。
     * @param component 自定义绑定组件。
     * @return 新的绑定对象。
     */
    @Deprecated
    public static BoxPointsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_box_points layout; the cast assumes the binding made
        // for that layout is a BoxPointsItemBinding.
        return (BoxPointsItemBinding) ViewDataBinding.bind(component, view, R.layout.item_box_points);
    }
}
