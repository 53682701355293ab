package app.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/** A list's load state: set on its adapter, it tells whether a next page is being loaded. */
class LoadStateHolder {
    internal var adapter: BaseQuickAdapter<*, *>? = null

    val isLoading: Boolean
        get() = (adapter as? LoadMoreModule)?.let { adapter?.loadMoreModule?.isLoading } == true
}

fun BaseQuickAdapter<*, *>.setLoadStateHolder(holder: LoadStateHolder) {
    holder.adapter = this
}
