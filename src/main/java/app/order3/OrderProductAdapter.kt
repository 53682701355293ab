/*
 * Binds each Order.Product into the item_order_detail_product layout, together with two user
 * strings that every row shares; setUser fills those strings before rows are bound.
 */
package app.order3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Order
import app.databinding.OrderProductBindingBase

class OrderProductAdapter : BaseQuickAdapter<Order.Product, BaseDataBindingHolder<OrderProductBindingBase>>(
    R.layout.item_order_detail_product) {

    var userPhone:String? = null

     var userName:String? = null


    override fun convert(
        holder: BaseDataBindingHolder<OrderProductBindingBase>,
        item: Order.Product
    ) {
        holder.dataBinding?.setProduct(item)
        holder.dataBinding?.setSpec(userPhone)
        holder.dataBinding?.setName(userName)

    }

    /**
     * Takes boxPointsIcon as userName and pointsIcon as userPhone, and a null user clears both;
     * rows already bound keep their old values until they are bound again.
     */
    fun setUser(user: User?){
        userName = user?.boxPointsIcon
        userPhone = user?.pointsIcon

    }

}
