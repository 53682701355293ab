/*
 * Load-more list adapter that binds each DraroRiaProduct into item_user_fast_resell_order, plus
 * two user strings that all rows share; the visibility of the point and income views follows the
 * product's numeric fields.
 */
package app.resell

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.DraroRiaProduct
import app.databinding.BaseDraroRiaItemBinding

class DraroRiaAdapter : BaseQuickAdapter<DraroRiaProduct, BaseDataBindingHolder<BaseDraroRiaItemBinding>>(
    R.layout.item_user_fast_resell_order), LoadMoreModule {

    var userPhone:String? = null

     var userName:String? = null

    override fun convert(
        holder: BaseDataBindingHolder<BaseDraroRiaItemBinding>,
        item: DraroRiaProduct
    ) {
        val binding = holder.dataBinding
        binding?.setNote(userPhone)
        binding?.setTitle(userName)
        binding?.setProduct(item)
        // Each view shows only for values above zero: boxPoints follows breakdownPoints and points
        // follows points, so zero or negative values hide them.
        binding?.boxPoints?.visibility = if (item.breakdownPoints>0) View.VISIBLE else View.GONE
        binding?.points?.visibility = if (item.points>0) View.VISIBLE else View.GONE
        // One amount check drives two views: amount 0 hides both pointsIncome and
        // boxPointsIncomePlus, amount 5 shows both.
        val hasAmount = item.amount>0
        binding?.pointsIncome?.visibility = if (hasAmount) View.VISIBLE else View.GONE
        binding?.boxPointsIncome?.visibility = if (item.price>0) View.VISIBLE else View.GONE
        binding?.boxPointsIncomePlus?.visibility = if (hasAmount) View.VISIBLE else View.GONE

    }

    /**
     * A null user clears both strings; no rows are redrawn here, so visible rows change only when
     * they are next bound.
     */
    fun setUser(user: User?){
        userName = user?.boxPointsIcon
        userPhone = user?.pointsIcon

    }

}
