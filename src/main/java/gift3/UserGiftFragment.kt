/*
 * Shows a pull-to-refresh, paged list of gift products whose data comes from a SwapViewModel
 * shared across the swap navigation graph. onCreate wires load-more and button clicks on the
 * adapter. onCreateView inflates the list layout and attaches the adapter. onViewCreated shows
 * loading, starts the first refresh and feeds user data to the adapter. refreshData and loadPage
 * share one PageReq: a refresh resets it and replaces the list, and load-more advances it and
 * appends, so the page counter has to stay in step with what the adapter already holds.
 */
package gift3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.section.appendPage
import app.section.setPage
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.AppDirections
import app.generated.showPageState
import app.swap2.SwapViewModel
import app.ui.decor.EdgeSpaceItemDecoration
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.PageReq

class UserGiftFragment : BaseFragment() {

	private var _binding: RefreshListBinding? = null
	/**
	 * Throws if read before onCreateView has set _binding.
	 */
	private val binding get() = _binding!!

	/**
	 * Scoped to the swap_navigation back stack entry, so other screens in that graph get the same
	 * instance and its cached data.
	 */
	private val pageViewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) {
		createDataFactoryForDataOwner(this)
	}

	private val adapter by lazy { UserGiftProductAdapter() }
	private val pageReq by lazy { PageReq() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		adapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
		adapter.addChildClickViewIds(R.id.but_check_gift, R.id.content)
		adapter.setOnItemChildClickListener { _, view, position ->
			when (view.id) {
				R.id.but_check_gift -> {
					// A product without a recordId does nothing on click.
					adapter.getItem(position).recordId?.let { id ->
						findNavController().navigate(
							AppDirections.toGift(toRecord = true, recordId = id, isV2 = false, type = 2)
						)
					}
				}
			}
		}
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View {
		_binding = RefreshListBinding.inflate(inflater, container, false)

		binding.refreshLayout.setOnRefreshListener {
			refreshData()
		}

		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.addItemDecoration(EdgeSpaceItemDecoration())
		binding.recyclerView.adapter = adapter

		return binding.root
	}

	private fun loadPage() {
		// The request object is passed after being advanced to the next page
		pageViewModel.getGiftProducts(pageReq.also { pageReq.nextPage() }).observe(viewLifecycleOwner) {
			// Receives the request already moved to the next page, because the observed call is
			// made after nextPage.
			adapter.appendPage(it, pageReq)
		}
	}

	private fun refreshData() {
		// The counter is reset before the request is sent, so a pull-to-refresh always loads the
		// first page again even after several load-more calls.
		pageViewModel.getGiftProducts(pageReq.also { pageReq.resetPage() }).observe(viewLifecycleOwner) {
			adapter.setPage(it, refresh = binding.refreshLayout)
			// The empty view reflects the state of the first page only, and appended pages never
			// change it.
			binding.emptyView.showPageState(it)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.emptyView.showLoading()
		refreshData()

		pageViewModel.getUser().observe(viewLifecycleOwner) {
			adapter.bindUser(it)
		}
	}
}
