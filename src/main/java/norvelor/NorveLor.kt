package norvelor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import app.data.DataManager
import app.generated.BR
import app.viewmodel.DataViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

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

/** My swap orders: the user's swap products, the page's groups flattened into their products. */
class NorveLorViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    fun getUserProducts(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> = MutableLiveData<ApiPageResp<UserProduct.Product>>().also {
        viewModelScope.launch {
            val resp = remoteSource.getUserProducts(req)
            it.value = ApiPageResp<UserProduct.Product>().apply {
                code = resp.code
                msg = resp.msg
                data = resp.data?.let { p -> ApiPageResp.Page(p.list?.flatMap { g -> g.products.orEmpty() }, p.total, p.pageNum, p.pageSize, p.pages) }
            }
        }
    }
}
