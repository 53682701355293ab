/*
 * Shows one tab of the user's resell products as a paged list. A single UserProductReq holds the
 * paging state: resetPage prepares it for the first page when a view is created, and nextPage
 * advances it for each load-more. Each fetch returns a fresh LiveData from ResellViewModel,
 * observed on the view lifecycle, and its response either replaces the adapter contents through
 * setPage or is added through appendPage.
 */
package user.resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.ui.decor.SpaceItemDecoration
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.section.appendPage
import app.section.setPage

class ResellListFragment() : BaseFragment() {
    // Kept in the arguments, so a fragment the system recreates keeps its tab's layout.
    constructor(isSelling: Boolean) : this() {
        arguments = bundleOf("isSelling" to isSelling)
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was constructed without
     * arguments being set.
     */
    val isSelling get() = requireArguments().getBoolean("isSelling")

    /**
     * Created lazily on first use, which is the first call to loadFirstPage from onViewCreated.
     */
    private val viewModel by lazy {
        DataViewModel.createViewModel(
            this, createDataFactoryForDataOwner(this), ResellViewModel::class.java
        )
    }
    /**
     * Nullable so the view can be released in onDestroyView while the fragment itself lives on.
     */
    private var binding: FragmentListBinding? = null
    private lateinit var adapter: ResellProductAdapter
    /**
     * Both tabs use the same status value of 2, and only the paging calls move this object
     * afterward.
     */
    private val request = UserProductReq(status = 2)

    /**
     * This throws NullPointerException if called outside the span from onCreateView to
     * onDestroyView.
     */
    private fun requireBinding(): FragmentListBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so the same adapter is reattached whenever the view is recreated, and
        // loadFirstPage then replaces its contents.
        adapter = ResellProductAdapter(isSelling)
        // Load-more goes through retryLoad, which advances the page and then appends the result.
        adapter.loadMoreModule.setOnLoadMoreListener {
            retryLoad()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        requireBinding().listView.layoutManager = LinearLayoutManager(requireBinding().listView.context)
        requireBinding().listView.addItemDecoration(SpaceItemDecoration())
        requireBinding().listView.adapter = adapter
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts again from the first page.
        loadFirstPage()
    }

    private fun loadFirstPage() {
        request.resetPage()
        // Observing on viewLifecycleOwner stops delivery after onDestroyView, so a late response
        // does not reach a dead view.
        viewModel.fetchResellList(request).observe(viewLifecycleOwner) { resp ->
            onFirstPageLoaded(resp)
        }
    }

    private fun retryLoad() {
        loadNextPage()
    }

    private fun loadNextPage() {
        // The page advances before the fetch, so the request always names the page being asked
        // for.
        request.nextPage()
        viewModel.fetchResellList(request).observe(viewLifecycleOwner) { resp ->
            onNextPageLoaded(resp)
        }
    }

    private fun onFirstPageLoaded(resp: ApiPageResp<UserProduct>) {
        adapter.setPage(resp, request)
    }

    private fun onNextPageLoaded(resp: ApiPageResp<UserProduct>) {
        adapter.appendPage(resp)
    }
}
