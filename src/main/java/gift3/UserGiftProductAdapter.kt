/*
 * Binds each GiftProduct row to its data-binding layout, together with two user-level values
 * cached by bindUser. Implementing LoadMoreModule gives the adapter the loadMoreModule that the
 * fragment hooks for paging.
 */
package gift3

import androidx.core.view.isVisible
import app.databinding.ItemUserGiftProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.GiftProduct

class UserGiftProductAdapter :
	BaseQuickAdapter<GiftProduct, BaseDataBindingHolder<ItemUserGiftProductBinding>>(R.layout.item_user_gift_product),
	LoadMoreModule {

	var userName: String? = null
	var userPhone: String? = null

	override fun convert(holder: BaseDataBindingHolder<ItemUserGiftProductBinding>, item: GiftProduct) {
		holder.dataBinding?.giftProduct = item
		// giftName receives the cached pointsIcon value, and giftPrice on the next line receives
		// boxPointsIcon.
		holder.dataBinding?.giftName = userPhone
		holder.dataBinding?.giftPrice = userName
		// Hidden when points is zero or negative, for example points = 0 hides the section and
		// points = 5 shows it.
		holder.dataBinding?.giftInfoLayout?.isVisible = item.points > 0

		holder.dataBinding?.giftLayout?.isVisible = item.boxPoints > 0
	}

	/**
	 * A null user clears both values. No rows are rebound here, so rows already on screen show the
	 * new values only when they are next bound.
	 */
	fun bindUser(user: User?) {
		userName = user?.boxPointsIcon
		userPhone = user?.pointsIcon
	}
}
