package app.section

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.request.PageReq
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** The first page: replaces the list, finishes the refresh and ends load-more on the last page. */
fun <T> BaseQuickAdapter<T, *>.setPage(resp: ApiPageResp<T?>?, req: PageReq? = null, refresh: RefreshLayout? = null) {
    refresh?.finishRefresh(resp?.isSuccess == true)
    if (resp?.isSuccess != true) return fail()
    setList(resp.data?.list?.filterNotNull())
    endIfLast(resp, req)
}

/** The next page: adds its items, then completes load-more, or ends it on the last page. */
fun <T> BaseQuickAdapter<T, *>.appendPage(resp: ApiPageResp<T?>?, req: PageReq? = null, refresh: RefreshLayout? = null) {
    refresh?.finishRefresh(resp?.isSuccess == true)
    if (resp?.isSuccess != true) return fail()
    addData(resp.data?.list?.filterNotNull().orEmpty())
    endIfLast(resp, req)
}

private fun BaseQuickAdapter<*, *>.fail() {
    if (this is LoadMoreModule) loadMoreModule.loadMoreFail()
}

private fun BaseQuickAdapter<*, *>.endIfLast(resp: ApiPageResp<*>, req: PageReq?) {
    if (this !is LoadMoreModule) return
    val page = resp.data
    if ((req?.page ?: page?.pageNum ?: 1) >= (page?.pages ?: 0)) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}
