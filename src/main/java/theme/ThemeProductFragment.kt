/*
 * Shows one theme's products in a two-column staggered grid and loads them page by page from
 * ThemeViewModel. onCreate reads the theme arguments and sets up load-more and clicks,
 * onCreateView builds the grid, and onViewCreated gives the current user to the adapter before the
 * first refresh. refresh and loadMore share one lazily built request, resetting or advancing its
 * page before each fetch. Each fetch returns a new LiveData that is observed for the view's
 * lifetime.
 */
package theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toSearch
import app.generated.AppDirections
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage

class ThemeProductFragment : BaseFragment() {
    private val viewModel: ThemeViewModel by viewModels {
        createDataFactoryForDataOwner()
    }

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws outside that window.
     */
    private var binding: FragmentListBinding? = null
    private val requireBinding: FragmentListBinding
        get() = binding!!

    private var themeId: String? = null
    private var isRecommend: Boolean = false

    private val adapter by lazy { ThemeProductAdapter() }
    /**
     * First used in refresh, after onCreate has read themeId, so the request carries the argument
     * value; pages hold 12 items.
     */
    private val request by lazy { ThemeProductReq(themeId = themeId).apply { pageSize = 12 } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeId = arguments?.getString(ARG_THEME_ID)
        isRecommend = arguments?.getBoolean(ARG_RECOMMEND, false) ?: false
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Type 1 opens a search for the item id, and type 2 opens the box screen with the
            // theme id; clicks on other types do nothing.
            when(item.type) {
                1 -> {
                    toSearch(item.id)
                }
                2 -> {
                    this.findNavController().navigate(AppDirections.toBoxOpen(item.id, themeId))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        requireBinding.listView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireBinding.listView.adapter = adapter
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before refresh so rows bound from the first page already have the user's point
        // names.
        adapter.currentUser = viewModel.getCurrentUser()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the destroyed view.
        binding = null
    }

    private fun refresh() {
        request.resetPage()
        // Each call observes a fresh LiveData tied to viewLifecycleOwner, so the observer stops
        // when the view is destroyed.
        viewModel.getThemeProductList(request).observe(viewLifecycleOwner, Observer {
            showFirstPage(it)
        })
    }

    private fun loadMore() {
        request.nextPage()
        viewModel.getThemeProductList(request).observe(viewLifecycleOwner, Observer {
            appendPage(it)
        })
    }

    private fun showFirstPage(resp: ApiPageResp<ThemeProduct>) {
        adapter.setPage(resp)
        requireBinding.emptyLayout.showPageState(resp)
    }

    private fun appendPage(resp: ApiPageResp<ThemeProduct>) {
        adapter.appendPage(resp, request)
    }


    companion object {
        const val ARG_THEME_ID = "theme_id"
        const val ARG_RECOMMEND = "recommend"

        /**
         * A null themeId is stored as is, and the request then carries a null themeId.
         */
        fun newInstance(themeId: String?, isRecommend: Boolean = false): ThemeProductFragment {
            return ThemeProductFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_THEME_ID, themeId)
                    putBoolean(ARG_RECOMMEND, isRecommend)
                }
            }
        }
    }
}
