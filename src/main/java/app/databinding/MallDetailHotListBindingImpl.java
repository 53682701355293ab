/*
 * Holds the empty view and the grid of one hot-list page. Its binding cycle is only a pending
 * flag: set at creation and by invalidateAll, cleared by executeBindings, which writes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxui.EmptyLayout;

/** Binding of item_mall_detail_hot_list (a page of the detail's hot pager): its empty view and grid; no variables. */
public class MallDetailHotListBindingImpl extends MallDetailHotListBinding {
    /**
     * Starts true, so hasPendingBindings reports work until the first pass, though the constructor
     * never calls invalidateAll.
     */
    private boolean dirty = true;

    public MallDetailHotListBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private MallDetailHotListBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (EmptyLayout) b[1], (RecyclerView) b[2]);
        // Clears the plain tag of every mapped view, root included; empty slots fail instanceof
        // and are skipped.
        for (Object v : b) if (v instanceof View) ((View) v).setTag(null);
        setRootTag(root);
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
    }
}
