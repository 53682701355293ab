/*
 * Shows a bottom dialog that pages through a box's prize levels, with one BoxProductFragment per
 * level, a styled tab for each, and a prize summary line for the selected page. Level data comes
 * from the activity-scoped OpenBoxViewModel. The pager adapter, the tab configurator and the page
 * callback all index that data by the same position. Swiping the window dismisses the dialog. The
 * buy button runs a login-gated purchase: it buys the box, loads its prize result and, when that
 * result is non-empty, navigates back and closes.
 */
package box.product

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.BoxProductDialogBinding
import app.dialog.BottomDialog
import app.fragment.dataVMFactory
import app.fragment.requireLoginThen
import app.generated.AppDirections
import app.openbox3.OpenBoxViewModel
import app.tab.TabStyleConfigurator
import kotlin.math.abs

class BoxProductDialog : BottomDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: BoxProductDialogBinding? = null
    private val binding: BoxProductDialogBinding
        get() = _binding!!

    /**
     * Shared with the activity, so the level fragments in the pager read the same levels and
     * prizes as this dialog.
     */
    private val viewModel: OpenBoxViewModel by activityViewModels { dataVMFactory }

    lateinit var gestureDetector: GestureDetectorCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.melnorel.dxcommon.R.style.BottomDialog_Transparent)
        gestureDetector = GestureDetectorCompat(requireContext(), DragGestureListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Levels must be initialised before the adapter and the tab mediator read levels(),
        // because both index into that list.
        viewModel.initLevels()

        _binding = BoxProductDialogBinding.inflate(inflater, container, false)
        binding.viewPager.apply {
            // The adapter is built on this dialog, so the level pages are its child fragments.
            // BoxProductFragment relies on that to find and dismiss this dialog.
            adapter = BoxLevelPagerAdapter(this@BoxProductDialog).apply {
                setLevels(viewModel.levels())
            }
        }

        // attach() runs the configurator once per adapter page, so the tabs follow the adapter's
        // item count.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabConfigurator
        ).attach()

        binding.btnClose.setOnClickListener(::onCloseClick)
        binding.btnBuy.setOnClickListener(::onBuyClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters before _binding is cleared, because the callback reads binding, which
        // throws once it is null.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window is available. A swipe anywhere on the decor
        // view is always allowed to dismiss.
        requireDialog().window?.let { window ->
            window.decorView.setOnTouchListener(
                SwipeDismissListener(
                    window.decorView,
                    null,
                    object : SwipeDismissListener.SwipeCallbacks {
                        override fun canDismiss(token: Any?): Boolean {
                            return true
                        }

                        override fun onDismiss(view: View?, token: Any?) {
                            dismiss()
                        }
                    }
                )
            )
        }
    }

    /**
     * Inflates tab_box_product_probability as each tab's custom view. The text view with id text1
     * receives the icon and colour, and both steps are skipped if that view is absent.
     */
    private val tabConfigurator = object : TabStyleConfigurator(
        layoutResId = com.melnorel.dxcommon.R.layout.tab_box_product_probability
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.text = viewModel.levels()[position].name
            // Level 1 maps to the _5 resources down to level 5 mapping to _1, and any other level
            // uses the "all" icon and colour. The same mapping is used for the text colour below.
            val iconResId = when (viewModel.levels()[position].level) {
                1 -> com.melnorel.dxcommon.R.drawable.tab_probability_5
                2 -> com.melnorel.dxcommon.R.drawable.tab_probability_4
                3 -> com.melnorel.dxcommon.R.drawable.tab_probability_3
                4 -> com.melnorel.dxcommon.R.drawable.tab_probability_2
                5 -> com.melnorel.dxcommon.R.drawable.tab_probability_1
                else -> com.melnorel.dxcommon.R.drawable.tab_probability_all
            }

            val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)

            val textColor = when (viewModel.levels()[position].level) {
                1 -> ResourcesCompat.getColorStateList(resources, com.melnorel.dxcommon.R.color.product_level_5_tab_text, null)
                2 -> ResourcesCompat.getColorStateList(resources, com.melnorel.dxcommon.R.color.product_level_4_tab_text, null)
                3 -> ResourcesCompat.getColorStateList(resources, com.melnorel.dxcommon.R.color.product_level_3_tab_text, null)
                4 -> ResourcesCompat.getColorStateList(resources, com.melnorel.dxcommon.R.color.product_level_2_tab_text, null)
                5 -> ResourcesCompat.getColorStateList(resources, com.melnorel.dxcommon.R.color.product_level_1_tab_text, null)
                else -> ResourcesCompat.getColorStateList(resources, com.melnorel.dxcommon.R.color.product_level_all_tab_text, null)
            }
            textView?.setTextColor(textColor)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val item = viewModel.levels()[position]
            // For example, a level with prizeCount 10, remainCount 3 and probability 0.5 passes
            // 10, 3 and "0.5" into the box_detail_box_prize_info format.
            binding.tvPrizeInfo.text = getString(com.melnorel.dxcommon.R.string.box_detail_box_prize_info, item.prizeCount, item.remainCount, item.probability.toString())
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onBuyClick(view: View) {
        // Buys whatever box the view model currently holds, not one tied to the selected tab.
        startPurchase(view, viewModel.currentBox())
    }

    private inner class DragGestureListener : GestureDetector.SimpleOnGestureListener() {

        // Moves the dialog window vertically by the scrolled distance
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            LogUtils.d(distanceY)

            // y becomes the size of this event's distanceY alone, not a running total: a distanceY
            // of −12.7 gives y = 12.
            val layoutParams: WindowManager.LayoutParams? = requireDialog().window?.attributes
            layoutParams?.y = abs(distanceY.toInt())
            requireDialog().window?.attributes = layoutParams

            return true
        }
    }

    private fun startPurchase(view: View, box: Box) {
        // PurchaseAction is handed over as the callback to run once the user is logged in.
        requireLoginThen(
            viewModel = viewModel,
            onLoggedIn = PurchaseAction(view = view,  dialog = this, box = box)
        )
    }

    companion object {

        /**
         * Shows the dialog on the given manager under the fixed tag "BoxProductDialog".
         */
        fun show(fm: FragmentManager) {
            val dialog = BoxProductDialog()
            dialog.show(fm, "BoxProductDialog")
        }
    }

    /**
     * A function object, so requireLoginThen can invoke it. It keeps the pressed view so that view
     * can be disabled while the requests are in flight.
     */
    private class PurchaseAction(
        private val view: View,
        private val dialog: BoxProductDialog,
        private val box: Box
    ) : () -> Unit {

        override fun invoke() {
            purchase()
        }

        private fun purchase() {
            // Stays disabled until a result arrives. handleBuyResult re-enables it on failure, and
            // handleListResult re-enables it on every outcome.
            view.isEnabled = false
            // Observed with the view lifecycle owner, so results stop being delivered once the
            // dialog's view is destroyed.
            dialog.viewModel.buy(box.id ?: "")
                .observe(dialog.viewLifecycleOwner) { resp ->
                    handleBuyResult(dialog, box, view, resp)
                }
        }

        private fun handleBuyResult(
            dialog: BoxProductDialog,
            box: Box,
            view: View,
            resp: ApiResp
        ) {
            if (resp.isSuccess) {
                // Only a successful purchase leads to loading the prize result for the same box.
                dialog.viewModel.loadPrizeResult(box.id)
                    .observe(dialog.viewLifecycleOwner) { resp ->
                        handleListResult(box, view, dialog, resp)
                    }
            } else {
                ToastUtils.W(resp.message)
                view.isEnabled = true
            }
        }

        private fun handleListResult(
            box: Box,
            view: View,
            dialog: BoxProductDialog,
            resp: ApiResp
        ) {
            // Success here means a non-empty list; a null or empty one shows the response message
            // instead.
            val assets = resp.data as List<*>?
            if (assets.isNullOrEmpty().not()) {
                if (box.id != null) {
                    // Navigation runs from the parent fragment, then the dialog closes. Both steps
                    // are skipped when the box has no id.
                    AppDirections.navigateBack(dialog.requireParentFragment())
                    dialog.dismiss()
                }
            } else {
                ToastUtils.W(resp.message)
            }

            view.isEnabled = true
        }
    }
}
