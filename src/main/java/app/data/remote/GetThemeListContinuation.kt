package app.data.remote

import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun getThemeList(type: Int): ApiResp<List<Theme>> {
    // The type is sent as given.
    return apiService.melnoRel()
        .listThemes(type)
}
