/*
 * Computes selection totals from a product list, stores them on the view model and reports whether
 * every product is selected.
 */
package app.main

import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.SwapReq

class SelectedProductUpdater(
    private val products: List<UserProduct.Product>,
    private val viewModel: MainViewModel
) {

    /**
     * Returns true for an empty list, because all() holds when there are no elements.
     */
    suspend operator fun invoke(): Boolean {
        // Example: selected prices 3 and 5 plus one unselected item give quantity 2 and amount 8.
        val selectedProducts = products.filter { it.isSelected }
        viewModel.setSelectedQuantity(selectedProducts.size)
        viewModel.setSelectedAmount(selectedProducts.map { it.price }.sum())
        // 转化请求体
        viewModel.setSelectedOrigins(selectedProducts.map {
            SwapReq.Origin(it.id, it.productId)
        })
        // 返回全选状态
        return products.all { it.isSelected }
    }

}
