/*
 * Gives access to the seven views of the item_points_consume layout: one image and six text views.
 * It also carries a bindable BalanceLog. Instances come only from the static inflate and bind
 * helpers, which call ViewDataBinding with that layout and the default or given component. The
 * concrete class returned supplies setBalanceLog.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.box.R;

public abstract class ItemPointsConsumeBinding extends ViewDataBinding {

    /**
     * Bindable record shown by the row; getBalanceLog returns it as stored and it is null before
     * any set.
     */
    @Bindable
    protected com.melnorel.dxrepository.data.model.BalanceLog balanceLog;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView balanceText;

    @Nullable
    public com.melnorel.dxrepository.data.model.BalanceLog getBalanceLog() {
        return balanceLog;
    }

    /**
     * Abstract, so setting a record goes through the instance returned by inflate or bind.
     */
    public abstract void setBalanceLog(@Nullable com.melnorel.dxrepository.data.model.BalanceLog balanceLog);

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the icon and six text views
     * in parameter order.
     */
    public ItemPointsConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView titleText, TextView changeText, TextView timeText,
            TextView amountText, TextView remarkText, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.changeText = changeText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.remarkText = remarkText;
        this.balanceText = balanceText;
    }

    @NonNull
    public static ItemPointsConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds DataBindingUtil's default component and defers to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsConsumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned root is standalone.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_points_consume, null, false, component);
    }

    @NonNull
    public static ItemPointsConsumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsConsumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag are handed to ViewDataBinding.inflateInternal as given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_points_consume, root, attachToRoot, component);
    }

    public static ItemPointsConsumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPointsConsumeBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast of ViewDataBinding.bind's result for item_points_consume; the view must come from
        // that layout.
        return (ItemPointsConsumeBinding)ViewDataBinding.bind(component, view, R.layout.item_points_consume);
    }
}
