/*
 * Loads the category list for the stored request from the view model's remote source and publishes
 * the whole response.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * 加载分类列表
 */
class CategoryListLoader(
    private val liveData: MutableLiveData<ApiResp<List<Category>>>,
    private val viewModel: MainViewModel,
    private val req: CategoryReq
) {

    /**
     * Overwrites any earlier value, so observers see only the latest result.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.getCategoryList(req)
    }

}
