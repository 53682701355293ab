/*
 * Lists coupons of one status for a box, loading them page by page through the activity-scoped
 * OpenBoxViewModel with a CouponReq built from the fragment arguments. Pull-to-refresh resets the
 * request's page and replaces the list, while the adapter's load-more callback advances the page
 * and appends. Taps keep at most one coupon selected, tracked by selectedPosition.
 * confirmSelection turns that choice into coupon ids and a price text on the shared view model.
 */
package app.coupon3

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import talnetro.CouponAdapter
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.landalin.box.R
import app.databinding.RefreshListBinding
import app.ui.decor.SpaceItemDecoration
import app.fragment.createDataFactoryForDataOwner
import app.openbox3.OpenBoxViewModel
import app.paging.LoadStateHolder
import app.paging.setLoadStateHolder
import app.section.appendPage
import app.section.setPage

class CouponListFragment : BaseFragment() {

    private val boxId by lazy { requireArguments().getString(boxIdKey, "") }

    private val totalAmount by lazy { requireArguments().getString(totalAmountKey) }

    private val quantity by lazy { requireArguments().getInt(quantityKey) }

    private val couponStatus by lazy { requireArguments().getInt(couponStatusKey) }

    private val couponRequest by lazy {
        // Created once and kept, so the page advanced by nextPage and reset by resetPage carries
        // across loads.
        CouponReq(couponStatus, 1, listOf(boxId), quantity, totalAmount)
    }
    /**
     * Scoped to the activity, so both coupon pages share one instance with the rest of that
     * activity.
     */
    private val viewModel: OpenBoxViewModel by activityViewModels {
        createDataFactoryForDataOwner(this)
    }

    private var _binding: RefreshListBinding? = null
    private val binding get() = _binding!!

    private val adapter by lazy {
        CouponAdapter(couponStatus)
    }

    private val selectionListener = LoadStateHolder()

    /**
     * -1 means no coupon is selected.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toggles the tapped coupon and clears any other selection. For example, with 2 selected,
        // tapping 5 selects 5, unselects 2 and stores 5; tapping 5 again unselects it and stores
        // -1.
        adapter.setOnItemClickListener { _, _, position ->
            val coupon = adapter.getItem(position)
            val selected = !coupon.isSelect
            coupon.isSelect = selected
            adapter.notifyItemChanged(position, selected)
            if (selectedPosition >= 0 && selectedPosition != position) {
                adapter.getItem(selectedPosition).isSelect = false
                adapter.notifyItemChanged(selectedPosition)
            }

            this.selectedPosition = if (!selected) {
                -1
            } else {
                position
            }
        }

        adapter.setLoadStateHolder(selectionListener)
        // Reaching the end of the list advances to the next page and appends it.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshCoupons()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)

        binding.emptyView.emptyRes = R.drawable.ic_coupon_empty
        // Pulling down resets the request's page and replaces the whole list.
        binding.refreshLayout.setOnRefreshListener { loadMoreCoupons() }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration())
            adapter = this@CouponListFragment.adapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh layout's own load-more is off, so paging at the end goes only through the
        // adapter's load-more module.
        binding.refreshLayout.setEnableLoadMore(false)
        loadMoreCoupons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun confirmSelection() {
        val coupon = if (selectedPosition >= 0) {
            adapter.getItem(selectedPosition)
        } else {
            null
        }

        updateSummary(coupon)
    }

    fun refreshCoupons() {
        // Advances before requesting, so the appended page follows those already shown.
        couponRequest.nextPage()
        viewModel.getBoxCouponList(couponRequest)
            .observe(viewLifecycleOwner) { resp ->
                adapter.appendPage(resp, couponRequest, binding.refreshLayout)
            }
    }

    fun loadMoreCoupons() {
        couponRequest.resetPage()
        viewModel.getBoxCouponList(couponRequest)
            .observe(viewLifecycleOwner) { resp ->
                adapter.setPage(resp, couponRequest, binding.refreshLayout)
                // After each full load the selection index is taken from the view model, not kept
                // from earlier taps.
                selectedPosition = viewModel.selectedCouponIndex
                // A missing body or list counts as empty.
                val emptyResult = resp.data?.list?.isEmpty() ?: true
                if (emptyResult) {
                    binding.emptyView.showEmpty("您暂无可用优惠券")
                }
            }
    }

    fun updateSummary(coupon: Coupon?) {
        // A null coupon and a zero-amount coupon both give 0 and take the no-coupon branch.
        val price = coupon?.amountValue ?: 0.0f
        // 不使用话券
        if (price == 0.0f) {
            viewModel.setCouponIds(null)
            // Counts only the coupons loaded so far; for example, two pages of 10 give 20.
            viewModel.priceTextLive.value = "${adapter.data.size}张可用"
        } else {
            // listOfNotNull yields an empty list, not null, if the coupon has no id.
            viewModel.setCouponIds(listOfNotNull(coupon?.id))
            val text = if (coupon?.type == 1) {
                SpannableString("-￥$price").apply {
                    // Span 1..2 covers the currency sign after the minus, drawn at 80% size; for
                    // example, price 5.0 gives -￥5.0.
                    setSpan(RelativeSizeSpan(0.8f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // Other coupon types show the coupon's discountAmountDesc unchanged.
                coupon?.discountAmountDesc
            }
            viewModel.priceTextLive.value = text
        }
    }

    companion object {
        const val boxIdKey = "key_box_id"
        const val totalAmountKey = "key_total_amount"
        const val quantityKey = "key_quantity"
        const val couponStatusKey = "key_coupon_status"

        /**
         * Takes quantity before totalAmount, and all four values go into the arguments read lazily
         * above.
         */
        fun newInstance(
            boxId: String?, quantity: Int,
            totalAmount: String?, status: Int,
        ): CouponListFragment {
            return CouponListFragment().apply {
                arguments = Bundle().apply {
                    putString(boxIdKey, boxId)
                    putString(totalAmountKey, totalAmount)
                    putInt(quantityKey, quantity)
                    putInt(couponStatusKey, status)
                }
            }
        }
    }
}
