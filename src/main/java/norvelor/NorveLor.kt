package norvelor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import app.generated.BR
import app.swap2.SwapViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq

/** The arguments of my swap orders (norveLorFragment): an order id to open at once. */
data class NorveLorFragmentArgs(val orderId: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = NorveLorFragmentArgs(bundle.getString("orderId"))
    }
}

/** From my swap orders to a swap order's detail. */
object NorveLorDirections {
    fun toSwapDetail(orderId: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.norveLorDetailFragment
        override fun getArguments() = Bundle().apply { putString("orderId", orderId) }
    }
}

/** The rows of my swap orders (item_user_swap_product), paged. */
class NorveLorAdapter : BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_user_swap_product), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: UserProduct.Product) {
        holder.dataBinding?.setVariable(BR.product, item)
    }
}

/** My swap orders: the user's swap products, through the swap view model's flattened product pages. */
typealias NorveLorViewModel = SwapViewModel

fun SwapViewModel.getUserProducts(req: UserProductReq) = getUserBox(req)
