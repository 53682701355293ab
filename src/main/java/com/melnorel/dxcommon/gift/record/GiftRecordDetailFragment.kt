/*
 * Shows one gift record. loadDetail opens a loading dialog and observes the v1 or v2 request, then
 * onDetailLoaded fills the product list and fields or toasts the error. navArgs.type == 2 switches
 * to received-gift mode: another title and status, the sender id instead of the recipient's, the
 * phone row hidden and a different header image. A mask and "display more" hint stay visible only
 * while the list sits at its top with items beyond the last fully visible one. That condition is
 * rechecked on every scroll and after loading.
 */
package com.melnorel.dxcommon.gift.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BoxBindingAdapters
import app.databinding.GiftRecordDetailBinding
import app.dialog.LoadingDialog
import app.base.LightStatusBarFragment
import app.fragment.createDataFactoryForDataOwner
import gift.GiftRecordDetailFragmentArgs as GiftRecordDetailArgs
import app.gift.GiftViewModel
import gift2.GiftProductAdapter
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class GiftRecordDetailFragment : LightStatusBarFragment() {

    private var _binding: GiftRecordDetailBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Kept so onDetailLoaded can dismiss the dialog that loadDetail opened.
     */
    private var loadingDialog: LoadingDialog? = null
    private val navArgs by navArgs<GiftRecordDetailArgs>()
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.gift_navigation) }
    private val giftViewModel by viewModels<GiftViewModel>(ownerProducer = { backStackEntry }) {
        createDataFactoryForDataOwner(this)
    }
    private val recordAdapter by lazy { GiftProductAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GiftRecordDetailBinding.inflate(inflater, container, false)
        binding.toolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        with(binding) {
            // Type 2 selects the received-record title; any other type uses the plain
            // record-detail title.
            toolBar.setCenterTitle(getString(if (navArgs.type == 2) R.string.title_gift_received_record_detail else R.string.title_gift_record_detail))
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = recordAdapter
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any exception from the check is discarded, leaving both views' visibility as
                    // it was.
                    runCatching {
                        // Scrolling even one pixel down makes the offset nonzero, so mask and hint
                        // hide until the list returns to the top.
                        val hasMore = recyclerView.computeVerticalScrollOffset() == 0 && hasMoreItems()
                        binding.ivMask.isGone = !hasMore
                        binding.tvDisplayMore.isGone = !hasMore
                    }
                }
            })
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Example: with 10 items and position 4 the last fully visible, 4 < 9 gives true; at position
     * 9 it is false; -1 (nothing fully visible) or an empty list gives false.
     */
    private fun hasMoreItems(): Boolean {
        // The cast holds because onCreateView installs a LinearLayoutManager.
        val lm = binding.rvList.layoutManager as LinearLayoutManager
        val itemCount = binding.rvList.adapter?.itemCount ?: 0
        val lastCompleteItemPos = lm.findLastCompletelyVisibleItemPosition()
        return (lastCompleteItemPos >= 0) && (lastCompleteItemPos < itemCount - 1)
    }

    private fun onDetailLoaded(result: ApiResp<GiftRecord>) {
        // Dismissed on both success and failure so the dialog never outlives the response.
        loadingDialog?.dismiss()
        if (result.isSuccess) {
            // A successful response with null data leaves every field unchanged.
            result.data?.let { record ->
                recordAdapter.setNewInstance(record.productList?.toMutableList())
                with(binding) {
                    userId.text = record.toUserId
                    userMobile.text = record.toUserMobile
                    /**
                     * The gift count fills the formatted count string rather than being shown raw.
                     */
                    txtQuantity.text = getString(R.string.txt_gift_record_detail_count, record.giftsCount)
                    txtOrderId.text = record.orderMainId
                    txtTime.text = record.createTime
                    /**
                     * Status comes from the navigation type, not from any field of the record.
                     */
                    BoxBindingAdapters.bindGiftRecordStatus(txtRecordStatus, navArgs.type)
                    /**
                     * Received mode overwrites the recipient id set a few lines above with the
                     * sender id.
                     */
                    if (navArgs.type == 2) {
                        llPhone.isGone = true
                        titleId.text = getString(R.string.title_gift_received_id)
                        userId.text = record.fromUserId
                        imgHeadLeft.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gift_received_head_left))
                    }
                    /**
                     * Rechecked once the new products are set, since scroll events alone would not
                     * update the hint after loading.
                     */
                    val hasMore = hasMoreItems()
                    ivMask.isGone = !hasMore
                    tvDisplayMore.isGone = !hasMore
                }
            }
        } else ToastUtils.showShort(result.msg)
    }

    private fun loadDetail() {
        // Each call shows a new dialog and replaces the stored reference.
        loadingDialog = LoadingDialog.show(childFragmentManager)
        (if (!navArgs.isV2) giftViewModel.getGiftRecordDetail(GiftRecordeDetailReq(navArgs.orderId, navArgs.type))
        else giftViewModel.getGiftRecordDetailV2(navArgs.orderId))
            .observe(viewLifecycleOwner) { onDetailLoaded(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen reloads the detail.
        loadDetail()
    }

    fun onEmptyHook() {
    }

}
