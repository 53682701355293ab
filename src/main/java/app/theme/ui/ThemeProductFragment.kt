/*
 * Shows one theme's products as a paged list. The theme id and flags come from fragment arguments
 * read in onCreate. The first page loads once the view exists, and later pages load when the
 * adapter's load-more trigger fires. All loads share a single mutable request, whose page counter
 * is reset or advanced before each fetch. A tap on a row leads to search or product info,
 * depending on the item type.
 */
package app.theme.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toSearch
import app.generated.AppDirections
import app.generated.showPageState
import app.main.MainViewModel
import app.openbox3.OpenBoxViewModel
import app.section.appendPage
import app.section.setPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.landalin.box.R

class ThemeProductFragment : BaseFragment() {

    private var binding: FragmentListBinding? = null

    /**
     * The ViewModel is scoped to the app_navigation graph, so it is shared with other fragments in
     * that graph and outlives this fragment.
     */
    private val themeViewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) { createDataFactoryForDataOwner(this) }
    private val sharedViewModel by activityViewModels<OpenBoxViewModel> { createDataFactoryForDataOwner(this) }

    private var themeId: String? = null

    private var isRecommend: Boolean = false

    /**
     * The request is lazy, so it captures themeId on first use. Its first use comes after onCreate
     * has set themeId, and later changes to themeId are ignored.
     */
    private val productReq by lazy {
        ThemeProductReq(themeId = themeId).apply {
            setPageSize(12)
        }
    }

    /**
     * The adapter outlives the view, which is why onDestroyView detaches it.
     */
    private val adapter by lazy { ThemeProductAdapter() }

    companion object {
        fun newInstance(themeId: String?, isRecommend: Boolean = false): ThemeProductFragment =
            ThemeProductFragment().apply {
                arguments = bundleOf(
                    ARG_THEME_ID to themeId,
                    ARG_RECOMMEND to isRecommend
                )
            }
        const val ARG_THEME_ID = "theme_id"
        const val ARG_RECOMMEND = "recommend"
    }

    /* 加载首页数据 */
    private fun loadFirstPage() {
        // Resetting first means a reload always starts again from the first page.
        productReq.resetPage()
        // Each call adds a new observer tied to viewLifecycleOwner, which removes it when the view
        // is destroyed.
        themeViewModel.fetchThemeProducts(productReq).observe(viewLifecycleOwner) { pageResp ->
            adapter.setPage(pageResp)
            binding!!.emptyLayout.showPageState(pageResp)
        }
    }

    /* 加载下一页数据 */
    private fun loadNextPage() {
        // The page is advanced before the fetch. The same request is passed to appendPage along
        // with the response.
        productReq.nextPage()
        themeViewModel.fetchThemeProducts(productReq).observe(viewLifecycleOwner) { pageResp ->
            adapter.appendPage(pageResp, productReq)
        }
    }

    /* 加载更多 */
    private fun onRetryClicked() {
        // This is wired as the load-more listener in onCreate.
        loadNextPage()
    }

    /* 详情页 */
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // Type 1 opens search with the item id, and type 2 opens product info. Any other type is
        // ignored.
        when (item.type) {
            1 -> toSearch(this, item.id)
            2 -> findNavController().navigate(AppDirections.toProductInfo(productId = item.id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeId = arguments?.getString(ARG_THEME_ID)
        // Missing arguments fall back to a null themeId and to false.
        isRecommend = arguments?.getBoolean(ARG_RECOMMEND, false) ?: false
        // Listeners are attached once per fragment, not once per view, because the adapter
        // persists across view recreation.
        adapter.loadMoreModule.setOnLoadMoreListener { onRetryClicked() }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflateAttached(inflater, container, false)
        binding!!.listView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.listView.adapter = adapter
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here and not in onCreate, because the observers need viewLifecycleOwner,
        // which exists only after the view is created.
        loadFirstPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives on after the view, so it is detached from the list and the binding is
        // dropped here to release the destroyed view.
        binding?.listView?.adapter = null
        binding = null
    }

}
