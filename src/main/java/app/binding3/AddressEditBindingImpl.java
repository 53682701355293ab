/*
 * Keeps an AddressReq and the address form in step. Text watchers copy every edit of name, phone
 * and detail back into the request, and executeBindings writes the request's values into the five
 * bound views. setAddress and invalidateAll only mark the binding dirty and request a rebind, so
 * the views change when the framework later runs executeBindings, not inside setAddress itself.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.network.request.AddressReq;

/**
 * Binds the address form's AddressReq to fragment_address_edit: name, phone and detail both ways,
 * the chosen region into compatText and the default flag into the check box.
 */
public class AddressEditBindingImpl extends AddressEditBinding {
    /**
     * 1 after invalidateAll and 0 once executeBindings starts; every read and write holds the lock
     * on this.
     */
    private long mDirtyFlags = -1L;

    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: the root at index 0 and the eleven views cast below at
        // indexes 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatCheckBox) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (AppCompatTextView) bindings[11]);
        // Clears the plain tag of every mapped view, the root at index 0 included, before
        // setRootTag marks the root with this binding for DataBindingUtil.getBinding.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Runs on every text change, including those made by executeBindings, and writes the
        // view's current text into mAddress; when no address is set, the edit is dropped.
        TextViewBindingAdapter.setTextWatcher(etName, null, null, null, () -> {
            if (mAddress != null) mAddress.setName(TextViewBindingAdapter.getTextString(etName));
        });
        TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, () -> {
            if (mAddress != null) mAddress.setPhone(TextViewBindingAdapter.getTextString(etPhone));
        });
        TextViewBindingAdapter.setTextWatcher(etDetail, null, null, null, () -> {
            if (mAddress != null) mAddress.setDetail(TextViewBindingAdapter.getTextString(etDetail));
        });
        invalidateAll();
    }

    @Override
    public void setAddress(@Nullable AddressReq address) {
        mAddress = address;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so only a direct setAddress call binds an address.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside an AddressReq do not show until
        // setAddress or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Reads mAddress once so all five views come from the same request, even if setAddress
        // replaces it in the meantime.
        AddressReq a = mAddress;
        // setText leaves a view alone when its text already matches, so rebinding after the
        // watchers' write-back does not reset what the user is typing.
        TextViewBindingAdapter.setText(etName, a == null ? null : a.getName());
        TextViewBindingAdapter.setText(etPhone, a == null ? null : a.getPhone());
        TextViewBindingAdapter.setText(etDetail, a == null ? null : a.getDetail());
        // Null when there is no request or isDistrictMissing is true; otherwise the three names
        // joined by single spaces, so Guangdong, Guangzhou and Tianhe give "Guangdong Guangzhou
        // Tianhe".
        TextViewBindingAdapter.setText(compatText, a == null || a.isDistrictMissing() ? null
                : a.getProvinceName() + " " + a.getCityName() + " " + a.getDistrictName());
        // The box is unchecked when no request is set.
        CompoundButtonBindingAdapter.setChecked(checkBox, a != null && a.isDefault());
    }
}
