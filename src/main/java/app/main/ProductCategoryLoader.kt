/*
 * Loads categories for a request and publishes them, so callers can observe product categories
 * through a live data of their own.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class ProductCategoryLoader(
    private val liveData: MutableLiveData<ApiResp<List<Category>>>,
    private val viewModel: MainViewModel,
    private val req: CategoryReq
) {

    /**
     * Makes the same remote call as CategoryListLoader, with the same request type.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.getCategoryList(req)
    }

}
