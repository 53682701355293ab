/*
 * Asks the view model to rebuild the selection state from a product list and publishes the Boolean
 * it returns.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.UserProduct

/**
 * 计算选中的商品
 */
class SelectedProductSizeUpdater(
    private val liveData: MutableLiveData<Boolean>,
    private val viewModel: MainViewModel,
    private val products: List<UserProduct.Product>
) {

    /**
     * Suspends until buildSelectedProducts finishes, then sets the value on the current thread.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.buildSelectedProducts(products)
    }

}
