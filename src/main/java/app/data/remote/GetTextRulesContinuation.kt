/*
 * Fetches theme protocol text from melnoRel for the given type string.
 */
package app.data.remote

import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun getTextRules(type: String): ApiResp<String> {
    return apiService.melnoRel()
        .getThemeProtocolText(type)
}
