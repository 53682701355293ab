package helper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melnorel.dxrepository.data.network.request.PageReq
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** A further page's items: added, then load-more completes, or ends on a short page. */
fun <T> BaseQuickAdapter<T, *>.setData(isSuccess: Boolean, list: List<T>?, req: PageReq) {
    val more = (this as? LoadMoreModule)?.let { loadMoreModule }
    if (!isSuccess) return more?.loadMoreFail() ?: Unit
    addData(list.orEmpty())
    if ((list?.size ?: 0) < req.pageSize) more?.loadMoreEnd() else more?.loadMoreComplete()
}

/** The first page: replaces the list and finishes the refresh. */
fun <T> BaseQuickAdapter<T, *>.handleAndHide(list: List<T>?, refresh: RefreshLayout) {
    refresh.finishRefresh()
    setList(list)
}
