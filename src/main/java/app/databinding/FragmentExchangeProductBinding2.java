/*
 * Binds the points-exchange order layout by hand on top of FragmentExchangeProductBinding.
 * mapBindings collects the layout's views into a 29-slot array, and slots 1 to 28 go to the
 * superclass in the order its constructor expects. Setting the order info or request marks the
 * binding dirty and requests a rebind, and executeBindings later clears the flag and writes the
 * order's points total into txtEleven. The dirty flag is guarded by the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.format.PriceFormatter;
import com.melnorel.dxrepository.data.model.OrderInfo;
import com.melnorel.dxrepository.data.network.request.OrderReq;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;

/** Binding of R.layout.fragment_exchange_product (the points exchange order): the order's points total beside the submit button. */
public class FragmentExchangeProductBinding2 extends FragmentExchangeProductBinding {
    private boolean dirty;

    public FragmentExchangeProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the mapped array is not passed on. Each later slot is cast to the type the
        // superclass takes, so a view of another type at that index throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, null));
    }

    private FragmentExchangeProductBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (ImageView) b[2], (TextView) b[3], (EmptyLayout) b[4],
                (AppCompatEditText) b[5], (AppCompatEditText) b[6], (ImageView) b[7], (ImageView) b[8], (AppCompatImageView) b[9],
                (ImageView) b[10], (ConstraintLayout) b[11], (ConstraintLayout) b[12], (ConstraintLayout) b[13], (ConstraintLayout) b[14],
                (TextView) b[15], (RecyclerView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19], (TextView) b[20],
                (TextView) b[21], (AppToolbar) b[22], (TextView) b[23], (TextView) b[24], (TextView) b[25], (TextView) b[26],
                (TextView) b[27], (WebView) b[28]);
        setRootTag(root);
        // Marks the new binding dirty so that a first pass is scheduled; with orderInfo still
        // null, that pass sets no text.
        invalidateAll();
    }

    @Override public void setOrderInfo(@Nullable OrderInfo orderInfo) { this.orderInfo = orderInfo; invalidateAll(); }
    @Override public void setOrderReq(@Nullable OrderReq orderReq) { this.orderReq = orderReq; invalidateAll(); }

    /**
     * Returns false for every id, so generic callers cannot set orderInfo or orderReq; only the
     * typed setters above store them.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public synchronized boolean hasPendingBindings() { return dirty; }

    @Override public void invalidateAll() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirty = false; }
        // Only a non-null orderInfo updates the text, so clearing it leaves the last total on
        // screen. The amount and the points name are joined with no separator: if formatPrice
        // gives "120" and the name is "pts", the text reads "120pts".
        if (orderInfo != null) txtEleven.setText(PriceFormatter.formatPrice(orderInfo.getFinalAmount()) + orderInfo.getPointsName());
    }
}
