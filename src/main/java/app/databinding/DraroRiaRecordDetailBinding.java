/*
 * Declares the typed handle for the fragment_fast_resell_record_detail layout: eighteen view
 * fields plus two bindable variables, a ResellRecord and a User. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When no component is given they fall back to DataBindingUtil's default component, and
 * they return the concrete binding for the layout. Because the variable setters are abstract, that
 * concrete binding decides how a new record or user reaches the views; the getters here only read
 * back the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ResellRecord;
import com.melnorel.dxui.EmptyLayout;

/**
 * Abstract, so callers receive a subclass instance from inflate or bind and never construct this
 * type directly.
 */
public abstract class DraroRiaRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final LinearLayoutCompat filterLayout;
    @NonNull
    public final LinearLayoutCompat summaryLayout;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    /**
     * Protected so the concrete subclass can store the value in its setter; both variables hold
     * null until set.
     */
    @Bindable
    protected ResellRecord resellRecord;
    @Bindable
    protected User user;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks
     * for change callbacks; the view arguments are stored without checks.
     */
    public DraroRiaRecordDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat contentLayout, LinearLayoutCompat headerLayout,
        LinearLayoutCompat footerLayout, EmptyLayout emptyLayout, ConstraintLayout toolbarLayout,
        LinearLayoutCompat filterLayout, LinearLayoutCompat summaryLayout,
        LinearLayoutCompat actionLayout, RecyclerView recordList, TextView titleText,
        TextView dateText, TextView statusText, TextView amountText, TextView feeText,
        TextView balanceText, TextView quantityText, TextView priceText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.toolbarLayout = toolbarLayout;
        this.filterLayout = filterLayout;
        this.summaryLayout = summaryLayout;
        this.actionLayout = actionLayout;
        this.recordList = recordList;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    public abstract void setResellRecord(@Nullable ResellRecord resellRecord);

    @Nullable
    public ResellRecord getResellRecord() {
        // Returns whatever the subclass setter stored, or null when no record has been set.
        return resellRecord;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns the stored user, or null when none has been set.
        return user;
    }

    @NonNull
    public static DraroRiaRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, through the two-argument overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DraroRiaRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DraroRiaRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_resell_record_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DraroRiaRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with a null root and no attachment, so the caller adds the view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_resell_record_detail, null, false, bindingComponent);
    }

    public static DraroRiaRecordDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraroRiaRecordDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the layout id selecting this binding type.
        return (DraroRiaRecordDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_fast_resell_record_detail);
    }
}
