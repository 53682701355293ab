/*
 * Shows one fast-resell record. The record is fetched by args.orderId from the view model shared
 * over fast_resell_navigation. Its totals are bound to the layout and its products go to the list
 * adapter. The current user is bound to the layout and also passed to the adapter.
 */
package com.melnorel.dxcommon.resell.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.calsalin.DraroRiaDetailAdapter
import app.calsalin.DraroRiaRecordDetailArgs
import app.databinding.DraroRiaRecordDetailBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showApiState
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import resell.ResellViewModel

/** One fast-resell record (graph draroRiaRecordDetailFragment): its totals and products. */
class DraroRiaRecordDetailFragment : ColoredStatusBarFragment() {
    private val args by navArgs<DraroRiaRecordDetailArgs>()
    private val viewModel by navGraphViewModels<ResellViewModel>(R.id.fast_resell_navigation) { createDataFactoryForDataOwner() }
    /**
     * lazy defers reading args until first use. The flag is true only when args.type is
     * TYPE_BOX_POINTS, and it is fixed for the adapter's lifetime.
     */
    private val adapter by lazy { DraroRiaDetailAdapter(args.type == DraroRiaRecordReq.TYPE_BOX_POINTS) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DraroRiaRecordDetailBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets LiveData used in the layout's expressions update the views
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        binding.recordList.adapter = adapter
        // Each user emission updates both the layout and the adapter, so both show the same user.
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) {
            binding.setUser(it)
            adapter.setUserName(it)
        }
        // Each response first sets the empty layout from the API state and then binds the record.
        viewModel.getResellRecord(args.orderId).observe(viewLifecycleOwner) {
            binding.emptyLayout.showApiState(it)
            binding.setResellRecord(it.data)
            // When data is null, both the bound record and the list handed to setList are null.
            adapter.setList(it.data?.productList)
        }
        return binding.root
    }
}
