/*
 * Checks what an EmptyLayout shows for three replies: it builds a reply, lets showPageState apply
 * it, and collects the text of every visible TextView. A successful empty page shows only the
 * empty prompt, a failure adds the retry text, and a page with items shows nothing.
 */
package app.generated

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.landalin.box.R
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxui.EmptyLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** showPageState: an empty page, a failed page and a page with items. */
@RunWith(AndroidJUnit4::class)
class PageStateTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun page(code: String, vararg items: String) = ApiPageResp<String>().apply {
        this.code = code
        msg = "失败"
        // Only a success gets data, so a failed reply has no page at all.
        if (code == "200") data = ApiPageResp.Page(items.toList())
    }

    private fun shown(resp: ApiPageResp<String>): List<String> {
        val layout = EmptyLayout(context, Robolectric.buildAttributeSet().build())
        layout.setListeners(retryListener = {})
        layout.showPageState(resp)
        return texts(layout)
    }

    /**
     * Walks the tree depth first; a view that is not visible hides its whole subtree, and buttons
     * count since they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun emptyErrorAndContent() {
        val empty = context.getString(R.string.prompt_empty_data)
        assertEquals(listOf(empty), shown(page("200")))
        assertEquals(listOf(empty, context.getString(R.string.action_empty_data_retry)), shown(page("500")))
        assertEquals(emptyList<String>(), shown(page("200", "a")))
    }
}
