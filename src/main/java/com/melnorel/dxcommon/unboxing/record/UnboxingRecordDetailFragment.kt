/*
 * Shows the detail of one unboxing record for the order id passed in the navigation arguments.
 * After the view is inflated, it shows a loading state and asks the graph-scoped UnboxingViewModel
 * for the record list. The result goes to onRecordsLoaded, which binds only the first record and
 * toggles section visibility from its fields. The click handlers read that bound record, so they
 * do nothing until a successful load has set it. Taps either open ProductListDialog through the
 * shared view model or navigate elsewhere.
 */
package com.melnorel.dxcommon.unboxing.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.base.ColoredStatusBarFragment
import app.databinding.FragmentUnboxingRecordDetailBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.AppDirections
import app.generated.showPageState
import app.unboxing.UnboxingViewModel
import app.unboxing2.ProductListDialog
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import unboxing.UnboxingRecordDetailFragmentArgs

/**
 * 开箱记录(详情)
 */

class UnboxingRecordDetailFragment : ColoredStatusBarFragment() {
    private val viewModel: UnboxingRecordDetailFragmentArgs by navArgs()
    private var _binding: FragmentUnboxingRecordDetailBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    // Scoped to the unboxing record navigation graph so it is shared with the sibling screens
    private val sharedViewModel: UnboxingViewModel by navGraphViewModels(R.id.unboxing_record_navigation) {
        createDataFactoryForDataOwner()
    }

    /**
     * Lazy, so the navigation arguments are read only on first use in onViewCreated, and the same
     * request object is reused afterwards.
     */
    private val request: UnboxingRecordReq by lazy {
        UnboxingRecordReq(viewModel.orderId)
    }

    /**
     * showPageState runs for every response, but views change only on success with a non-empty
     * list. An empty or failed result leaves the record unbound.
     */
    private fun onRecordsLoaded(resp: ApiPageResp<UnboxingRecord>) {
        binding.emptyLayout.showPageState(resp)
        if (resp.isSuccess) {
            if (!resp.data?.list.isNullOrEmpty()) {
                val record = resp.data?.list?.get(0)
                // The num field decides which layout shows. For num 3, the price layout shows and
                // the status layout hides. For num 1, only the status layout shows. For num 0,
                // both are hidden.
                binding.priceLayout.visibility =
                    if ((record?.num ?: 0) > 1) View.VISIBLE else View.GONE
                binding.statusLayout.visibility =
                    if (record != null && record.num == 1) View.VISIBLE else View.GONE
                binding.unboxingRecord = record
                binding.user = sharedViewModel.getCurrentUser()
                // INVISIBLE rather than GONE keeps each image's slot, so the row layout does not
                // shift. The arrow follows hasPrize4, the same flag as the fifth image.
                binding.sideImageTwo.visibility = if (record != null && !record.hasPrize1) View.INVISIBLE else View.VISIBLE
                binding.sideImageThree.visibility = if (record != null && !record.hasPrize2) View.INVISIBLE else View.VISIBLE
                binding.sideImageFour.visibility = if (record != null && !record.hasPrize3) View.INVISIBLE else View.VISIBLE
                binding.sideImageFive.visibility = if (record != null && !record.hasPrize4) View.INVISIBLE else View.VISIBLE
                binding.arrowIcon.visibility = if (record != null && !record.hasPrize4) View.INVISIBLE else View.VISIBLE
                binding.footerLayout.visibility = if (record != null && record.hideBottom) View.GONE else View.VISIBLE
                record?.let {
                    binding.actions.visibility = if (it.points > 0) View.VISIBLE else View.GONE
                    binding.textView2.visibility = if (it.extraPoints > 0) View.VISIBLE else View.GONE
                    binding.rootLayout.visibility = if (it.boxPoints > 0) View.VISIBLE else View.GONE
                    /**
                     * Shown when either points value is positive. For example, points 0 and
                     * extraPoints 5 still show it.
                     */
                    binding.addressText.visibility = if (it.extraPoints > 0 || it.points > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnboxingRecordDetailBinding.inflateView(inflater, container, false)
        binding.cancelButton.setOnClickListener(::onDialogClick)
        binding.confirmButton.setOnClickListener(::onBackClick)
        binding.textView16.setOnClickListener(::onProductClick)
        return binding.root
    }

    private fun onBackClick(view: View) {
        findNavController().navigate(AppDirections.toBanner())
    }

    private fun onDialogClick(view: View) {
        // The dialog reads its products from the shared view model, so they must be set before
        // show is called.
        binding.unboxingRecord?.let { record ->
            sharedViewModel.setProducts(record.products)
            ProductListDialog.show(childFragmentManager)
        }
    }

    private fun onProductClick(view: View) {
        binding.unboxingRecord?.product?.let {
            navigateToProduct(it)
        }
    }

    /**
     * Maps product type codes to destinations. Any other code falls through to the empty else
     * branch and does not navigate.
     */
    private fun navigateToProduct(product: UnboxingRecord.Product) = when (product.type) {
        11 -> findNavController().navigate(
            AppDirections.toResell(
                toOrder = true
            )
        )
        6 -> findNavController().navigate(
            AppDirections.toGift(
                toRecord = true
            )
        )
        1 -> findNavController().navigate(AppDirections.toBanner(1))
        0 -> findNavController().navigate(AppDirections.toBanner())
        7 -> findNavController().navigate(AppDirections.toBoxDetail(null))
        else -> {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyLayout.showLoading()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // onRecordsLoaded never touches a binding that is gone.
        sharedViewModel.loadUnboxingRecordList(request).observe(viewLifecycleOwner, ::onRecordsLoaded)
    }
}
