/*
 * Binds each GiftProduct to one item_gift_receive_product row through data binding; the dialog
 * supplies the whole list at once with setList.
 */
package app.prirebex

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftProduct
import app.databinding.GiftProductBindingBase2 as GiftProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class PrireBexProductAdapter :
    BaseQuickAdapter<GiftProduct, BaseDataBindingHolder<GiftProductBinding>>(
        R.layout.item_gift_receive_product
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<GiftProductBinding>,
        item: GiftProduct
    ) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.setProduct(item)
    }

}
