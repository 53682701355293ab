/*
 * Abstract base for the data binding of the dialog_fast_resell_income layout. It exposes ten views
 * and two bindable variables, an order and a user, whose setters are left to a subclass. The
 * static inflate and bind methods defer to ViewDataBinding with the default binding component
 * unless a component is given. They inflate the layout or take an existing view of it, and cast
 * the resulting binding to this type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ResellOrder;

public abstract class DraroRiaIncomeBinding extends ViewDataBinding {

    /**
     * The last order stored through setResellOrder; null until one is set, and read back through
     * getResellOrder.
     */
    @androidx.databinding.Bindable
    protected ResellOrder resellOrder;

    @NonNull
    public final LinearLayoutCompat incomeContainer;

    @NonNull
    public final TextView incomeAmountText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayoutCompat summaryContainer;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView netText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View divider;

    @androidx.databinding.Bindable
    protected User user;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * objects from it. The view references are stored without checks.
     */
    public DraroRiaIncomeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayoutCompat incomeContainer,
            TextView incomeAmountText,
            TextView feeText,
            Guideline guideline,
            LinearLayoutCompat summaryContainer,
            TextView totalText,
            TextView netText,
            TextView rateText,
            TextView dateText,
            View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incomeContainer = incomeContainer;
        this.incomeAmountText = incomeAmountText;
        this.feeText = feeText;
        this.guideline = guideline;
        this.summaryContainer = summaryContainer;
        this.totalText = totalText;
        this.netText = netText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.divider = divider;
    }

    @Nullable
    public ResellOrder getResellOrder() {
        return resellOrder;
    }

    /**
     * Left to the subclass; getResellOrder only returns what that implementation stores in the
     * field.
     */
    public abstract void setResellOrder(@Nullable ResellOrder resellOrder);

    @NonNull
    public static DraroRiaIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DraroRiaIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroRiaIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both deprecated overloads take an explicit component, while the non-deprecated ones pass
        // DataBindingUtil's default. Pass a component here only when the views need a custom one.
        return (DraroRiaIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fast_resell_income, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DraroRiaIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the caller must add the
        // returned root to a view tree.
        return (DraroRiaIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fast_resell_income, null, false, component);
    }

    public static DraroRiaIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraroRiaIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DraroRiaIncomeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fast_resell_income);
    }
    @Nullable
    public User getUser() {
        return user;
    }

    /**
     * Like setResellOrder, this is left to the subclass; getUser returns whatever that
     * implementation stores.
     */
    public abstract void setUser(@Nullable User user);
}
