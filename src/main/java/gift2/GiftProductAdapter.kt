/*
 * Binds each gift product in a list to a data-bound item row, while the library adapter creates
 * holders from the item layout.
 */
package gift2

import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.GiftProductBindingBase2 as GiftSubmitProductItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftProduct

class GiftProductAdapter :
    BaseQuickAdapter<GiftProduct, BaseDataBindingHolder<GiftSubmitProductItemBinding>>(R.layout.item_gift_submit_product) {

    override fun convert(holder: BaseDataBindingHolder<GiftSubmitProductItemBinding>, item: GiftProduct) {
        // Skipped silently when the holder has no binding.
        holder.dataBinding?.setProduct(item)
    }
}
