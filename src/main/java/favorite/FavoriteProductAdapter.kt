/*
 * Shows favorites in a single product layout: each row binds item.product through data binding and
 * hides or shows the status view based on the product's sale flag. LoadMoreModule gives the
 * adapter the library's load-more paging support.
 */
package favorite

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.view.isGone
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Favorite
import app.databinding.BaseFavoriteItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class FavoriteProductAdapter : BaseQuickAdapter<Favorite, BaseDataBindingHolder<BaseFavoriteItemBinding>>(
    R.layout.item_favorite_product
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<BaseFavoriteItemBinding>, item: Favorite) {
        // The binding call is skipped when dataBinding is null; a null product is still handed to
        // the binding.
        holder.dataBinding?.setProduct(item.product)
        // Hidden while on sale; a null product leaves it visible.
        holder.dataBinding?.tvStatus?.isGone = item.product?.isOnSale() ?: false
    }

}
