package app.data.remote

import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * A null type is passed through unchanged; no default is applied here.
 */
suspend fun getTextRules(type: String?): ApiResp<String> {
    return apiService.melnoRel()
        .getThemeProtocolText(type)
}
