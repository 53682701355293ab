/*
 * Shows a user's products in a load-more list and binds each product together with two icon
 * strings taken from the current user. The fragment supplies the user through setUser, and convert
 * reads the stored strings each time a row is bound.
 */
package app.userproduct

import androidx.core.view.isVisible
import app.databinding.ItemNorveLorProductBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.UserProduct

/**
 * 用户产品
 */
class UserProductAdapter :
    BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<ItemNorveLorProductBinding>>(
        R.layout.item_user_swap_product
    ), LoadMoreModule {

    private var userPhoto: String? = null
    private var userName: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemNorveLorProductBinding>, item: UserProduct.Product) {
        holder.dataBinding?.setName(userName)
        holder.dataBinding?.setNote(userPhoto)
        holder.dataBinding?.setProduct(item)
        // A zero or negative swapPoints hides the points view; boxPoints controls its own view by
        // the same rule.
        holder.dataBinding?.points?.isVisible = item.swapPoints > 0f
        holder.dataBinding?.boxPoints?.isVisible = item.boxPoints > 0f
    }

    /**
     * Only stores the strings; rows already on screen show them the next time they are bound. A
     * null user clears both.
     */
    fun setUser(user: User?) {
        userName = user?.boxPointsIcon
        userPhoto = user?.pointsIcon
    }
}
