/*
 * Fetches themed products for the home page and publishes them to the live data.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * 加载首页盒子主题
 */
class HomeBoxThemeLoader(
    private val liveData: MutableLiveData<ApiResp<List<Theme>>>,
    private val viewModel: MainViewModel
) {

    /**
     * The argument is always 6, so callers cannot change it through this class.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.getThemeProducts(6)
    }

}
