/*
 * Lists coupons of one status for one target, with paging and single-choice selection, and writes
 * the confirmed choice into a PayViewModel shared across the payment navigation graph. One
 * CouponReq holds the paging state: a refresh resets it and replaces the list through setPage, and
 * load-more advances it and appends through appendPage. A click toggles a row and clears the
 * previously selected row, so at most one row is selected. onConfirmSelection, called by the
 * dialog, turns selectedPosition into coupon ids on the view model.
 */
package talnetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.ui.decor.SpaceItemDecoration
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.section.appendPage
import app.section.setPage
import pay.PayViewModel

class CouponListFragment : BaseFragment() {
    private var _binding: RefreshListBinding? = null

    val targetId by lazy { requireArguments().getString(KEY_TARGET_ID, "") }
    val totalAmount by lazy { requireArguments().getString(KEY_TOTAL_AMOUNT) }
    val quantity by lazy { requireArguments().getInt(KEY_QUANTITY) }
    val couponStatus by lazy { requireArguments().getInt(KEY_COUPON_STATUS) }

    val couponRequest by lazy {
        // The same request object is used for both refresh and load-more, so its page counter
        // carries over between calls.
        CouponReq(couponStatus, 0, listOf(targetId), quantity, totalAmount)
    }

    /**
     * Passing the status makes status 0 rows look available and every other status unavailable.
     */
    val adapter: CouponAdapter by lazy { CouponAdapter(couponStatus) }
    // Position of the checked coupon, -1 when none is checked
    var selectedPosition = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Example: with row 2 selected, clicking row 5 sets row 5 true and notifies it with
        // payload true, clears and fully rebinds row 2, and sets selectedPosition to 5. Clicking
        // row 5 again sets it false and selectedPosition to -1.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position, item.isSelect)
            // The previous row is cleared only when a different row is clicked; clicking the same
            // row just toggles it.
            if (selectedPosition>=0&&selectedPosition != position) {
                adapter.getItem(selectedPosition).isSelect = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = if (item.isSelect) position else -1
        }
        adapter.setDiffCallback(CouponDiffCallback())
        adapter.loadMoreModule.setOnLoadMoreListener(this::loadCoupons)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only plays the refresh animation; the first load is started explicitly by the next line.
        binding.refreshLayout.autoRefreshAnimationOnly()
        loadUnavailableCoupons()
    }

    private fun loadCoupons() {
        val request = couponRequest
        // Advances the shared request's page before fetching, so appendPage adds the next page.
        request.nextPage()
        viewModel.fetchCouponList(request)
            .observe(viewLifecycleOwner, this::onCouponsLoaded)
    }

    private fun onCouponsLoaded(resp: ApiPageResp<Coupon>) {
        adapter.appendPage(resp, couponRequest, binding.refreshLayout)
    }

    private fun loadUnavailableCoupons() {
        val request = couponRequest
        // Restarts from the first page, so setPage replaces the whole list.
        request.resetPage()
        viewModel.fetchCouponList(request)
            .observe(viewLifecycleOwner, this::onUnavailableCouponsLoaded)
    }

    private fun onUnavailableCouponsLoaded(resp: ApiPageResp<Coupon>) {
        adapter.setPage(resp, refresh = binding.refreshLayout)
        // Restores the index held in the view model after the list is replaced, so confirming
        // without a click keeps the earlier choice.
        selectedPosition = viewModel.selectedCouponIndex
        // A null response body, a null list or an empty list all show the empty message, whatever
        // the status.
        if (resp.data?.list.isNullOrEmpty()) {
            binding.emptyView.showEmpty("您暂无可用优惠券")
        }
    }

    /**
     * Scoped to the payment navigation graph, so other destinations in that graph share the coupon
     * ids and rule text written here.
     */
    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) {
        createDataFactoryForDataOwner(this)
    }

    private fun updateSelection(item: Coupon?) {
        // No item, or an item with a zero amount, counts as no coupon and clears the ids.
        val couponAmount = item?.amount ?: 0f
        if (couponAmount == 0f) {
            viewModel.updateCouponIds(null)
            // Shows the number of loaded rows, for example 3 rows gives "3张可用".
            viewModel.ruleText.postValue(adapter.data.size.toString()+"张可用")
        } else {
            // listOfNotNull turns a null id into an empty list instead of a list holding null.
            viewModel.updateCouponIds(listOfNotNull(item?.id))
          }
    }

    fun onConfirmSelection() {
        // -1 means nothing is selected, which passes null and clears the coupon ids.
        updateSelection(if (selectedPosition>=0)adapter.getItem(selectedPosition)else null)
    }

    private val binding: RefreshListBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        binding.emptyView.emptyRes = R.drawable.ic_coupon_empty
        // Pull-to-refresh reloads from page one through the same path as the first load.
        binding.refreshLayout.setOnRefreshListener { loadUnavailableCoupons() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    companion object {
        const val KEY_TARGET_ID = "key_target_id"
        const val KEY_TOTAL_AMOUNT = "key_total_amount"
        const val KEY_QUANTITY = "key_quantity"
        const val KEY_COUPON_STATUS = "key_coupon_status"

        fun newInstance(
            targetId: String?,
            quantity: Int,
            totalAmount: String?,
            couponStatus: Int,

        ): CouponListFragment {
            // Stored as arguments so the lazy properties can read them after the fragment is
            // recreated.
            val args = Bundle()
            args.putString(KEY_TARGET_ID, targetId)
            args.putString(KEY_TOTAL_AMOUNT, totalAmount)
            args.putInt(KEY_QUANTITY, quantity)
            args.putInt(KEY_COUPON_STATUS, couponStatus)
            val fragment = CouponListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
