/*
 * Gives typed access to the four views of item_favorite_product and to its single variable, a
 * Favorite.Product. inflate and bind go through ViewDataBinding with the default data binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of FavoriteItemBinding for layout item_favorite_product (view fields in the order the data binding compiler passes them). */
public abstract class BaseFavoriteItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivProduct;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvPrice;
    /**
     * Never assigned in this class; it is left to the subclass that implements setProduct.
     */
    protected com.melnorel.dxrepository.data.model.Favorite.Product product;

    /**
     * The views arrive in field order and are stored once; localFieldCount passes to
     * ViewDataBinding unchanged.
     */
    protected BaseFavoriteItemBinding(Object component, View root, int localFieldCount,
            android.widget.ImageView ivProduct,
            android.widget.TextView tvName,
            android.widget.TextView tvStatus,
            android.widget.TextView tvPrice) {
        super(component, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
    }

    public abstract void setProduct(com.melnorel.dxrepository.data.model.Favorite.Product product);

    /**
     * root lends layout params, and the row joins it only when attachToRoot is true.
     */
    public static BaseFavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_favorite_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFavoriteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from item_favorite_product, and the result is cast to this type.
     */
    public static BaseFavoriteItemBinding bind(View view) {
        return (BaseFavoriteItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_favorite_product);
    }
}
