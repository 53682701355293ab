/*
 * Binds each ResellProduct into a data-bound product row and shows or hides its stock and price
 * sections from that product's income and quantity. The row also receives a string set beforehand
 * through setUserName, and the title can be relabelled once per holder when boxPoints is true.
 */
package app.calsalin

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.view.isVisible
import app.databinding.ItemDraroRiaDetailProductBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ResellProduct

class DraroRiaDetailAdapter(val boxPoints: Boolean) :
    BaseQuickAdapter<ResellProduct, BaseDataBindingHolder<ItemDraroRiaDetailProductBinding>>(R.layout.item_fast_resell_detail_product) {

    private var userName: String? = null

    fun setUserName(user: User?) {
        // Only boxPointsIcon is kept, and it is read in convert at bind time. Rows that are
        // already bound keep the old value until they are bound again. A null user clears the
        // value.
        userName = user?.boxPointsIcon
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDraroRiaDetailProductBinding>,
        item: ResellProduct
    ) {
        val binding = holder.dataBinding
        binding?.product = item
        binding?.productName = userName
        // Income is a string. Null or unparsable text counts as 0 and hides both llStock and
        // tvPrice, while "12.5" shows them.
        val hasIncome = (item.income?.toFloatOrNull() ?: 0f) > 0
        binding?.llStock?.isVisible = hasIncome
        // llPrice depends only on quantity: 0 hides it, 1 or more shows it, whatever the income
        // is.
        val openBox = item.quantity > 0
        binding?.llPrice?.isVisible = openBox
        binding?.tvPrice?.isVisible = hasIncome
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemDraroRiaDetailProductBinding>,
        i: Int
    ) {
        // This runs once per created holder rather than per bind, so the relabel sticks while the
        // holder is recycled.
        if (boxPoints) {
            viewHolder.dataBinding?.tvTitle?.setText(R.string.title_fast_resell_order_income2)
        }
    }
}
