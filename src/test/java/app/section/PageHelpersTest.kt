/*
 * Drives setPage and appendPage through a first page, a failed next page, a last page and a fresh
 * single-page load, checking the adapter's items and load-more status after each. One PageReq is
 * shared and advanced or reset between the steps.
 */
package app.section

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PageHelpersTest {
    /**
     * Implements LoadMoreModule so the adapter has a loadMoreModule whose status can be read.
     */
    class Adapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    private fun page(code: String, pages: Int, vararg items: String) = ApiPageResp<String>().apply {
        this.code = code
        data = ApiPageResp.Page(items.toList(), pages = pages)
    }

    @Test
    fun firstNextLastAndFailedPages() {
        val adapter = Adapter().apply { loadMoreModule.setOnLoadMoreListener {} }
        val req = PageReq()
        adapter.setPage(page("200", 3, "a", "b"), req)
        assertEquals(listOf("a", "b"), adapter.data)
        // Complete, not End, since 3 pages are reported and this is the first.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)

        req.nextPage()
        // A failed reply sets Fail and leaves the items as they were.
        adapter.appendPage(page("500", 3), req)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)

        req.nextPage()
        adapter.appendPage(page("200", 3, "c"), req)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        // With the request advanced twice this is the last of 3 pages, so the list ends.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // After resetPage a reply of 1 page replaces the list and ends at once.
        adapter.setPage(page("200", 1, "d"), req.apply { resetPage() })
        assertEquals(listOf("d"), adapter.data)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
