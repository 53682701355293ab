/*
 * Picks a view type for each Favorite in the list: entries holding a product use type 0 and the
 * product layout, and entries without one use type 1 and the recommendation layout.
 */
package favorite

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate as BaseItemTypeProvider
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Favorite

class FavoriteMultiTypeAdapter : BaseItemTypeProvider<Favorite>() {
    override fun getItemType(data: List<Favorite>, position: Int): Int {
        val favorite = data[position] as Favorite
        //0-> favorite products las demas son recomendaciones
        return when (favorite.product) {
            // Type numbers returned here must match those registered with layouts in init.
            null -> 1
            else -> 0
        }
    }

    init {
        addItemType(0, R.layout.item_favorite_product)
        addItemType(1, R.layout.item_favorite_recommend)
    }
}
