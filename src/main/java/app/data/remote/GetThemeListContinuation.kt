package app.data.remote

import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun getThemeList(type: Int): ApiResp<MutableList<Theme>> {
    // The type is sent as given. The result is a MutableList, so callers can change it in place.
    return apiService.melnoRel()
        .listThemes(type)
}
