/*
 * Shows a bottom dialog with two tabbed pages of coupons for one box, using the box id, total
 * amount and quantity that show() puts into its arguments. Those arguments are read lazily into
 * two CouponListFragment pages. CouponPagerAdapter serves the pages to the view pager, and
 * CouponTabConfigurator titles the tabs. Confirming asks the first page to publish its selection
 * and then dismisses, while closing only dismisses. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.coupon3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.CouponDialogBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import app.dialog.BottomDialog
import app.tab.TabStyleConfigurator

class BoxCouponDialog : BottomDialog() {

    private var _binding: CouponDialogBinding? = null
    /**
     * Throws if used outside the view's lifetime, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Yields an empty string when the id is missing or was stored as null, as show() does for a
     * null boxId.
     */
    private val boxId by lazy { requireArguments().getString(boxIdKey, "") }

    private val totalAmount by lazy { requireArguments().getString(totalAmountKey) }

    private val quantity by lazy { requireArguments().getInt(quantityKey) }

    // Status 0 lists the available coupons, status 1 the unavailable ones
    private val pages by lazy {
        // Built once, on first use in onCreateView, so the same two instances back the pager and
        // are read again by onConfirmClicked.
        arrayOf(
            CouponListFragment.newInstance(boxId, quantity, totalAmount, 0),
            CouponListFragment.newInstance(boxId, quantity, totalAmount, 1)
        )
    }

    private val tabConfigurator = CouponTabConfigurator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CouponDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = CouponDialogBinding.inflate(inflater, container, false)

        binding.viewPager.adapter = CouponPagerAdapter(this, pages)
        // Calls the configurator once per page to set that tab's style and title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()

        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener(::onConfirmClicked)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only the first page, the status-0 one, is asked for its selection, and it writes the result
     * to the shared view model before the dialog closes.
     */
    fun onConfirmClicked(view: View) {
        val page = pages[0]
        page.confirmSelection()
        dismiss()
    }

    /**
     * Applies the base tab styling first, then a title for positions 0 and 1; any other position
     * keeps only the base styling.
     */
    class CouponTabConfigurator : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)

            when (position) {
                0 -> tab.setText(R.string.tab_coupon_available)
                1 -> tab.setText(R.string.tab_coupon_unavailable)
            }
        }
    }

    companion object {
        const val boxIdKey = "box_id"
        const val totalAmountKey = "key_total_amount"
        const val quantityKey = "key_quantity"
        fun show(fm: FragmentManager, boxId: String?, totalAmount: String?, quantity: Int) {
            val dialog = BoxCouponDialog().apply {
                arguments = Bundle().apply {
                    putString(boxIdKey, boxId)
                    putString(totalAmountKey, totalAmount)
                    putInt(quantityKey, quantity)
                }
            }

            dialog.show(fm, "BoxCouponDialog")
        }
    }
}
