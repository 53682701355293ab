/*
 * Binds resell products into a paged list row through data binding. A full bind sets the product
 * and the stored title and shows only the amount sections whose amount is above zero. A bind that
 * carries payloads refreshes only the selection badge. setUser stores a value that later full
 * binds use as the title, and the isBoxPoints flag changes the tag text once, when each row holder
 * is created.
 */
package resell2

import android.view.View
import app.binding2.BoxBindingAdapters
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ResellProduct
import app.databinding.ItemDraroRiaListProductBinding

class DraroRiaProductAdapter(val isBoxPoints: Boolean) : BaseQuickAdapter<ResellProduct, BaseDataBindingHolder<ItemDraroRiaListProductBinding>>(R.layout.item_fast_resell_list_product),
    LoadMoreModule {
    /**
     * Stays null until setUser is called, so rows bound before that get a null title.
     */
    private var selectedUserName: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDraroRiaListProductBinding>, item: ResellProduct) {
        holder.dataBinding?.run {
            product = item
            title = selectedUserName
            // Each amount section shows only for an amount above 0; for example, a thirdAmount of
            // 0 hides layoutThird.
            layoutThird.visibility = if (item.thirdAmount > 0) View.VISIBLE else View.GONE
            layoutFirst.visibility = if (item.firstAmount > 0) View.VISIBLE else View.GONE
            layoutFourth.visibility = if (item.fourthAmount > 0) View.VISIBLE else View.GONE
            layoutSecond.visibility = if (item.secondAmount > 0) View.VISIBLE else View.GONE
            // nameText follows fourthAmount, so it is shown and hidden together with layoutFourth.
            nameText.visibility = if (item.fourthAmount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The payload values are not inspected; every payload bind rebinds only badgeImage, and the
     * other views keep the values from the last full bind.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDraroRiaListProductBinding>, item: ResellProduct, payloads: List<Any>) {
        holder.dataBinding?.badgeImage?.let {
            BoxBindingAdapters.bindResellSelectStatus(it, item)
        }
    }

    // Box points listings use a different income title
    override fun onItemViewHolderCreated(
            viewHolder: BaseDataBindingHolder<ItemDraroRiaListProductBinding>,
            viewType: Int
    ) {
        // Runs once per created holder, so the tag text stays in place for every item that the
        // holder later shows.
        if (isBoxPoints) {
            viewHolder.dataBinding?.run {
                tagText?.setText(R.string.title_fast_resell_list_income2)
            }
        }
    }

    /**
     * The new value is not pushed to rows already on screen; it shows only in rows bound after
     * this call.
     */
    fun setUser(user: User) {
        this.selectedUserName = user.boxPointsIcon
    }
}
