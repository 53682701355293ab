/*
 * Binds one mall product of a category list: the product image and badge icon are loaded by url,
 * and the title and price become text. setProduct stores the product and calls invalidateAll, and
 * the rebind it requests runs executeBindings. That method clears the dirty flag and stops early
 * when no product is set, which leaves the views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import com.melnorel.dxrepository.data.model.MallProduct;
import com.melnorel.dxui.label.LabelView;

/** Data binding for item_category_product (the mapper's class for it): a mall product's image, badge, title and price. */
public class ItemCategoryProductBinding extends CategoryProductBinding {
    private boolean dirty;

    public ItemCategoryProductBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, null));
    }

    private ItemCategoryProductBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (AppCompatImageView) views[1], (AppCompatImageView) views[2], (LabelView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6]);
        // Clears the marker tags that mapBindings read from all seven slots. setRootTag then links
        // the root to this binding.
        for (Object view : views) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(MallProduct product) {
        mProduct = product;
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
        // The flag drops before the null check, so a pass with no product still counts as done for
        // hasPendingBindings.
        dirty = false;
        MallProduct product = mProduct;
        if (product == null) return;
        BoxBindingAdapters.bindUrl(imageProduct, product.getImageUrl());
        BoxBindingAdapters.bindUrl(imageBadge, product.getMainIcon());
        textName.setText(product.getTitle());
        textPrice.setText(PriceFormatter.formatYuan(product.getPrice()));
    }
}
