/*
 * Binds one ThemeProduct into its row by hand on top of ViewDataBinding. setItem stores the
 * product and marks the binding dirty. The library's rebind request then runs executeBindings,
 * which loads the image URL and writes the name and the formatted price.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ThemeProduct;

/** Data binding for item_theme_box: a theme's box entry with its image, name, price and stock view. */
public class ItemThemeBoxBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView name;
    public final TextView price;
    public final View quantityView;
    private ThemeProduct item;
    /**
     * True from invalidateAll until the next executeBindings starts; hasPendingBindings reports
     * it.
     */
    private boolean dirty;

    public ItemThemeBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.image);
        name = root.findViewById(R.id.name);
        price = root.findViewById(R.id.price);
        quantityView = root.findViewById(R.id.quantity_view);
        setRootTag(root);
        // Marks the binding dirty at once, so a first pass is pending even before setItem; with no
        // item that pass only clears the flag.
        invalidateAll();
    }

    public ThemeProduct getItem() {
        return item;
    }

    public void setItem(ThemeProduct item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Cleared before the null check, so a pass with no item still counts as done and leaves
        // the views as the last item set them.
        dirty = false;
        if (item == null) return;
        BoxBindingAdapters.bindUrl(image, item.getImageUrl());
        name.setText(item.getName());
        price.setText(PriceFormatter.formatPriceText(item.getPrice()));
    }
}
