package favorite

import com.chad.library.adapter.base.BaseQuickAdapter as r_2
import androidx.core.view.isGone
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Favorite
import app.databinding.BaseFavoriteItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule as k_2

class FavoriteProductAdapter : r_2<Favorite, BaseDataBindingHolder<BaseFavoriteItemBinding>>(
    R.layout.item_favorite_product
), k_2 {
    override fun convert(holder: BaseDataBindingHolder<BaseFavoriteItemBinding>, item: Favorite) {
        holder.dataBinding?.setProduct(item.product)
        // Hidden while on sale; a null product leaves it visible.
        holder.dataBinding?.tvStatus?.isGone = item.product?.isOnSale() ?: false
    }

}
