package app.data.remote

import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * This is the same endpoint as getTextRules, called here with no type argument.
 */
suspend fun getBoxSharePrize(): ApiResp<String> {
    // relies on the service's default protocol type
    return apiService.melnoRel()
        .getThemeProtocolText()
}
