/*
 * Lists the user's fast-resell records of the income type in args.type, page by page. One request
 * object holds the type and the page. The first load and pull-to-refresh reset it and replace the
 * list, while load-more advances it and appends. Tapping a row that has an id opens that record's
 * detail with the same type. User info is passed to the adapter as it arrives.
 */
package com.melnorel.dxcommon.resell.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.calsalin.DraroRiaOrderFragmentDirections
import app.calsalin.DraroRiaRecordAdapter
import app.calsalin.DraroRiaRecordArgs
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import resell.ResellViewModel

/** Fast-resell records (graph draroRiaRecordFragment): the user's resell orders of one income type; a row opens its detail. */
class DraroRiaRecordFragment : ColoredStatusBarFragment() {
    private val args by navArgs<DraroRiaRecordArgs>()
    private val viewModel by navGraphViewModels<ResellViewModel>(R.id.fast_resell_navigation) { createDataFactoryForDataOwner() }
    /**
     * There is one request per fragment instance, shared by refresh and load-more, so both step
     * the same page counter.
     */
    private val request by lazy { DraroRiaRecordReq(args.type) }
    /**
     * The box-points flag comes from args.type and is fixed when the adapter is first used.
     */
    private val adapter by lazy { DraroRiaRecordAdapter(args.type == DraroRiaRecordReq.TYPE_BOX_POINTS) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefreshListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A row whose id is null does nothing when tapped.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).id?.let { findNavController().navigate(DraroRiaOrderFragmentDirections.actionToRecordDetail(it, args.type)) }
        }
        // The page is advanced before fetching, so the call asks for the page after the last one
        // loaded. appendPage gets the same request together with the refresh layout.
        adapter.loadMoreModule.setOnLoadMoreListener {
            request.nextPage()
            viewModel.getResellRecordList(request).observe(viewLifecycleOwner) { adapter.appendPage(it, request, binding.refreshLayout) }
        }
        // Resetting the page means a pull after several load-mores fetches the first page again,
        // and the result replaces the list instead of being added to it.
        val refresh = {
            request.resetPage()
            viewModel.getResellRecordList(request).observe(viewLifecycleOwner) {
                // Only refresh results update the empty view; load-more results never touch it.
                binding.emptyView.showPageState(it)
                adapter.setPage(it, refresh = binding.refreshLayout)
            }
        }
        // A pull runs the same lambda as the first load, so both paths reset the page the same
        // way.
        binding.refreshLayout.setOnRefreshListener { refresh() }
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { adapter.setUserInfo(it) }
        // This runs on every onCreateView, so a rebuilt view reloads from the first page.
        refresh()
        return binding.root
    }
}
