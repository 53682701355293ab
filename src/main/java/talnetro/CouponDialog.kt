/*
 * A bottom dialog with two coupon pages, available and unavailable, for the product, total amount
 * and quantity passed through show's arguments. onCreateView hands both list fragments to the
 * pager and links the tabs with TabLayoutMediator, whose configurator names each tab. Confirm asks
 * the available page to commit its selection and then dismisses; close only dismisses. The binding
 * exists only between onCreateView and onDestroyView.
 */
package talnetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.CouponDialogBinding
import app.dialog.BottomDialog
import app.tab.TabStyleConfigurator
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CouponDialog : BottomDialog() {
    private var _binding: CouponDialogBinding? = null
    /**
     * Bundle.getString with a default returns "" when the key is missing or was stored as null,
     * which happens when show gets a null productId.
     */
    val productId by lazy { requireArguments().getString(KEY_PRODUCT_ID, "") }
    val totalAmount by lazy { requireArguments().getString(KEY_TOTAL_AMOUNT) }
    val quantity by lazy { requireArguments().getInt(KEY_QUANTITY) }

    // Status 0 lists the available coupons, 1 the unavailable ones
    private val pages by lazy {
        // Built once per dialog instance. The array order fixes the tab positions that
        // onConfigureTab labels: index 0 has status 0 and is labelled available, index 1 has
        // status 1 and is labelled unavailable.
        arrayOf(
            CouponListFragment.newInstance(productId, quantity, totalAmount, 0),
            CouponListFragment.newInstance(productId, quantity, totalAmount, 1),
        )
    }

    private val tabListener = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(R.string.tab_coupon_available)
                1 -> tab.setText(R.string.tab_coupon_unavailable)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CouponDialogBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = CouponPagerAdapter(this, pages)
        // TabLayoutMediator needs the pager adapter set before attach, so this line has to follow
        // the adapter assignment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabListener).attach()
        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener(this::onConfirmClicked)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone; the binding getter throws if it is used
        // after this.
        _binding = null
    }

    fun onConfirmClicked(view: View) {
        // After recreation the pager shows the restored page, tagged "f" + position by FragmentStateAdapter.
        ((childFragmentManager.findFragmentByTag("f0") as? CouponListFragment) ?: pages[0]).onConfirmSelection()
        // The selection is written to the view model before the dialog closes. Only page 0, the
        // available list, is asked to commit.
        dismiss()
    }

    /**
     * Non-null view of the binding, valid only while the view exists.
     */
    private val binding: CouponDialogBinding get() = _binding!!

    companion object {
        const val KEY_PRODUCT_ID = "key_productId"
        const val KEY_TOTAL_AMOUNT = "key_total_amount"
        const val KEY_QUANTITY = "key_quantity"

        fun show(fm: FragmentManager, productId: String?, totalAmount: String?, quantity: Int) {
            val dialog = CouponDialog()
            // The values go into the arguments rather than fields, so the lazy properties can
            // still read them when the dialog is recreated.
            dialog.arguments = Bundle().apply {
                putString(KEY_PRODUCT_ID, productId)
                putString(KEY_TOTAL_AMOUNT, totalAmount)
                putInt(KEY_QUANTITY, quantity)
            }
            dialog.show(fm, "CouponDialog")
        }
    }
}
