/*
 * Concrete binding for one balance-log row. setBalanceLog stores the log and calls invalidateAll,
 * which flags the binding dirty and requests a rebind; executeBindings then copies the title, time
 * and remark into their TextViews. setVariable and onFieldChange both return false, so the log
 * arrives only through setBalanceLog, and later changes inside it need another setBalanceLog or
 * invalidateAll.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melnorel.dxrepository.data.model.BalanceLog;

/** Binding of item_points_consume (a spent-points row): the log's title, time and remark; the adapter sets the icon and amount. */
public class ItemPointsConsumeBindingImpl extends ItemPointsConsumeBinding {
    private boolean dirty = true;

    public ItemPointsConsumeBindingImpl(@Nullable DataBindingComponent component, View root) {
        // mapBindings gathers eight tagged views; slot 0 is not passed on, and slots 1 to 7 fill
        // the base constructor's views in order.
        this(component, root, mapBindings(component, root, 8, null, null));
    }

    private ItemPointsConsumeBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (TextView) b[7]);
        for (Object v : b) if (v instanceof View) ((View) v).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setBalanceLog(@Nullable BalanceLog balanceLog) {
        this.balanceLog = balanceLog;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null log changes no view, so a reused row keeps the texts of the log bound before it.
        if (balanceLog == null) return;
        titleText.setText(balanceLog.getTitle());
        timeText.setText(balanceLog.getTime());
        remarkText.setText(balanceLog.getRemark());
    }
}
