/*
 * Switches an EmptyLayout between content, empty and error states according to an API response.
 */
package app.generated

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.EmptyLayout

fun EmptyLayout.showPageState(pageResp: ApiPageResp<*>) {
    if (pageResp.isSuccess) {
        // A successful response whose data or list is null or empty counts as empty.
        if (pageResp.data?.list.isNullOrEmpty()) {
            showEmpty()
        } else {
            showContent()
        }
    } else {
        val isEmpty = pageResp.isEmpty
        // The empty-data prompt is supplied only when the response is flagged empty; otherwise the
        // message is null.
        showError(isEmpty, if (isEmpty) context.getString(R.string.prompt_empty_data) else null)
    }
}

/**
 * Defaults to the response's own flag, and callers may override it.
 */
fun EmptyLayout.showApiState(apiResp: ApiResp<*>, showEmptyOnSuccess: Boolean = apiResp.showEmptyOnSuccess) {
    if (apiResp.isSuccess) {
        if (showEmptyOnSuccess) {
            showEmpty()
        } else {
            showContent()
        }
    } else {
        val isEmpty = apiResp.isEmpty
        showError(isEmpty, if (isEmpty) context.getString(R.string.prompt_empty_data) else null)
    }
}
