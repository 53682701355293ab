/*
 * Shows one paged, pull-to-refresh list of gift records for the status passed in its arguments;
 * that status is read once and reused for both the request and the adapter. After the view is
 * created, and on each pull-to-refresh, loadRecords resets the request's page and replaces the
 * list with the first page. Scrolling to the end triggers refreshRecords, which advances the page
 * on the same request object and appends the result. Data comes from a GiftViewModel scoped to the
 * gift navigation graph, and tapping a row or its detail button opens the record detail.
 */
package gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.fragment.createDataFactoryForDataOwner
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import app.gift.GiftViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import app.databinding.RefreshListBinding

class GiftRecordFragment : BaseFragment() {

    companion object {
        const val ARG_STATUS = "status"

        /**
         * Stores status in the arguments so it survives recreation; the pager passes 1 or 2.
         */
        fun newInstance(status: Int = 1) =
            GiftRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STATUS, status)
                }
            }
    }

    private var _binding: RefreshListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // Shared with the other fragments of the gift navigation graph
    private val viewModel by navGraphViewModels<GiftViewModel>(R.id.gift_navigation) { createDataFactoryForDataOwner(this) }
    /**
     * requireArguments throws if the fragment was built without arguments, and a bundle lacking
     * the key yields 0.
     */
    private val status by lazy { requireArguments().getInt(ARG_STATUS) }
    /**
     * This single request instance holds the paging position shared by loadRecords and
     * refreshRecords.
     */
    private val request by lazy { GiftRecordReq(status) }
    private val adapter by lazy { GiftRecordAdapter(status) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached here, once per fragment instance, because the adapter outlives
        // each recreated view.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshRecords()
        }
        adapter.addChildClickViewIds(R.id.but_check_detail)
        // Records without an id are ignored; otherwise the status is passed as the detail's type
        // and isV2 is set to false.
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.data[position] as GiftRecord).id?.let {
                findNavController().navigate(GiftRecordFragmentDirections.toGiftRecordDetail(it, status, false))
            }
        }
        // The detail button registered above navigates the same way as a row tap.
        adapter.setOnItemChildClickListener { _, _, position ->
            (adapter.data[position] as GiftRecord).id?.let {
                findNavController().navigate(GiftRecordFragmentDirections.toGiftRecordDetail(it, status, false))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)

        binding.refreshLayout.apply {
            setOnRefreshListener { loadRecords() }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@GiftRecordFragment.adapter
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays until the first response reaches showPageState.
        binding.emptyView.showLoading()
        loadRecords()
    }


    private fun refreshRecords() {
        // Advances the page before the call, so the next page is fetched rather than the current
        // one.
        request.nextPage()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding used in the callback is still set.
        viewModel.getGiftRecordList(request).observe(viewLifecycleOwner) { resp ->
            adapter.appendPage(resp, request, binding.refreshLayout)
        }
    }

    private fun loadRecords() {
        // Returns paging to the start, so the result replaces the list through setPage instead of
        // being appended.
        request.resetPage()
        viewModel.getGiftRecordList(request).observe(viewLifecycleOwner) { resp ->
            binding.emptyView.showPageState(resp)
            adapter.setPage(resp, refresh = binding.refreshLayout)
        }
    }

}
