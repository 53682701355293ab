/*
 * Bottom dialog where the user picks how many points (or box points, when isPoints is false) to
 * spend on an order: none, the maximum, the recommended amount, or a custom value typed into
 * inputEdit. Arguments from newInstance fix the mode and the initial choice. setupObservers checks
 * the matching radio button, then observes the user and the order info from a PayViewModel shared
 * across the payment navigation graph. Each order-info emission refreshes pointsRate, maxUsable
 * and recommendQuantity, which the text watcher uses to clamp input and show the yuan value.
 * onConfirm writes the choice and amount back into the view model, refreshes the order and
 * dismisses.
 */
package app.points4

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.databinding.DialogMallPointsUseBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForHost
import app.format.PriceFormatter
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.OrderInfo
import pay.PayViewModel

class PointsUseDialog : BottomDialog() {

    /**
     * Read lazily from the arguments, and requireArguments throws if the dialog was not built
     * through newInstance. Values 0 to 2 select a preset option; any other value selects the
     * custom field.
     */
    private val selectedPosition by lazy { requireArguments().getInt(KEY_SELECTED_POSITION) }
    /**
     * Used to prefill the custom field only when selectedPosition is 3 and the field is still
     * empty.
     */
    private val editQuantity by lazy { requireArguments().getDouble(KEY_EDIT_POINTS_QUANTITY) }
    private val isPoints by lazy { requireArguments().getBoolean(KEY_IS_POINTS) }

    private var _binding: DialogMallPointsUseBinding? = null

    /**
     * Scoped to the payment_navigation graph, so this dialog shares orderReq and orderInfo with
     * the other screens of that graph.
     */
    val viewModel by navGraphViewModels<PayViewModel>(R.id.payment_navigation) {
        createDataFactoryForHost(this)
    }

    /**
     * Stays 0.0 until the first order info arrives; the watcher converts a quantity with 1 /
     * pointsRate.
     */
    private var pointsRate = 0.0

    /**
     * Upper bound for any entered amount. A value of 0.0 hides the options and forces the not-use
     * choice.
     */
    private var maxUsable = 0.0

    /**
     * Amount applied when the recommended option is confirmed.
     */
    private var recommendQuantity = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_mall_points_use, container, false)
        //输入有效性判断
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including the setText calls below. Those re-enter it with an
            // already valid value, so the recursion ends after one extra pass. Blank text or a
            // leading or trailing dot is left alone so the user can keep typing.
            override fun afterTextChanged(editable: Editable?) {
                if (null == editable || editable.isEmpty() || editable.startsWith(".") || editable.endsWith(".")) {
                    return
                }
                var tempQuantity = editable.toString().toDouble()

                // Finds the first dot; dotPosition stays -1 for whole numbers.
                var dotPosition = -1
                for (i in editable.indices) {
                    if (editable[i] == '.') {
                        dotPosition = i
                        break
                    }
                }
                // Handles more than two digits after the dot. For 12.345 the dot is at 2 and the
                // length minus 2 is 4, so the text is cut to its first 5 characters, 12.34.
                if (dotPosition > 0 && editable.length - dotPosition > 3) {
                    //小数位限制 2 位
                    val truncated = editable.subSequence(0, dotPosition + 3).toString()
                    tempQuantity = truncated.toDouble()
                    binding.inputEdit.setText(truncated)
                    binding.inputEdit.setSelection(truncated.length)
                }
                // Clamps to maxUsable, rewrites the field and moves the cursor to the end.
                if (tempQuantity > maxUsable) {
                    tempQuantity = maxUsable
                    ToastUtils.showShort("最多可使用数量：${maxUsable}")
                    binding.inputEdit.setText(tempQuantity.toString())
                    binding.inputEdit.setSelection(tempQuantity.toString().length)
                }
                // A zero amount shows 0.0. Otherwise the amount is passed to multiply4 with 1 /
                // pointsRate and formatted as a price.
                val confirmText = if (tempQuantity == 0.0) "0.0" else "￥${PriceFormatter.formatPrice(PriceFormatter.multiply4(tempQuantity, 1 / pointsRate))}"
                binding.confirmText.text = confirmText
            }
        })
        binding.imageIcon.setOnClickListener(this::onDismissClick)
        binding.titleText.setOnClickListener(this::onUseClick)
        binding.subtitleText.setOnClickListener(this::onEditClick)
        // Registered before setupObservers checks the initial button, so that check also sets the
        // visibility of the custom area.
        binding.optionGroup.setOnCheckedChangeListener(this::onRadioChanged)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after the binding exists, because setupObservers touches views.
        setupObservers()
    }

    /**
     * Non-null access to _binding; throws if read before onCreateView assigns it.
     */
    private val binding: DialogMallPointsUseBinding
        get() = _binding!!

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onEditClick(v: View) {
        // Opens the rules dialog for the same kind of points.
        PointsRuleDialog.show(parentFragmentManager, isPoints)
    }

    private fun onUseClick(v: View) {
        onConfirm()
    }

    private fun onRadioChanged(group: RadioGroup, radioButtonId: Int) {
        // Only the custom option shows the input area. Being invisible, it keeps its space in the
        // layout.
        binding.rootLayout.isInvisible = radioButtonId != R.id.but_edit
    }

    /**
     * Binds the user and shows an empty state when the balance of the current kind is zero; a null
     * user counts as zero.
     */
    private fun onUserChanged(user: User?) {
        binding.user = user
        val points = if (isPoints) user?.points ?: 0.0 else user?.boxPoints ?: 0.0
        if (points == 0.0) {
            val pointsName = if (isPoints) user?.pointsName else user?.boxPointsName
            binding.emptyLayout.showEmpty("您暂无可用$pointsName")
        }
    }

    /**
     * Called on each order-info emission. The three fields are set first because setText below
     * triggers the watcher, which clamps against maxUsable.
     */
    private fun onOrderInfoChanged(orderInfo: OrderInfo) {
        pointsRate = if (isPoints) orderInfo.pointsRate else orderInfo.rate
        maxUsable = if (isPoints) orderInfo.pointsMaxUsable else orderInfo.maxUsable
        recommendQuantity = if (isPoints) orderInfo.pointsRecommend else orderInfo.recommendQuantity

        // Prefills only an empty field, so later emissions keep what the user typed. The custom
        // option uses the passed editQuantity, and every other option uses maxUsable.
        if (binding.inputEdit.text.isNullOrEmpty()) {
            if (selectedPosition == 3) {
                binding.inputEdit.setText(editQuantity.toString())
            } else {
                binding.inputEdit.setText(maxUsable.toString())
            }
        }

        val pointsName = if (isPoints) viewModel.getCurrentUser()?.pointsName else viewModel.getCurrentUser()?.boxPointsName
        val min = if (isPoints) orderInfo.pointsMin else orderInfo.min
        val points = if (isPoints) {
            viewModel.getCurrentUser()?.points ?: 0.0
        } else {
            viewModel.getCurrentUser()?.boxPoints ?: 0.0
        }

        // A balance under the order minimum shows an empty state that names the minimum.
        if (points < min) {
            binding.emptyLayout.showEmpty("账户${pointsName}不足，当前订单最少${min}${pointsName}起用")
        }

        val formatYuan = PriceFormatter.formatYuan(if (isPoints) orderInfo.pointsYuan else orderInfo.yuan)
        val radioThreeText = SpannableString(getString(R.string.action_mall_points_order_use, PriceFormatter.formatPrice(maxUsable), pointsName, formatYuan))
        // Treats the last formatYuan.length characters as the amount. The first of them is drawn
        // at 0.7 size, and the whole tail is drawn in the given color.
        val lastPosition = radioThreeText.length - formatYuan.length
        radioThreeText.setSpan(RelativeSizeSpan(0.7f), lastPosition, lastPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        radioThreeText.setSpan(ForegroundColorSpan(Color.parseColor("#FF4848")), lastPosition, radioThreeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.radioThree.text = radioThreeText

        val formatYuan1 = PriceFormatter.formatYuan(if (isPoints) orderInfo.pointsRecommendYuan else orderInfo.recommendYuan)
        // Same styling for the recommended option, which is shown on radioFour.
        val radioFiveText = SpannableString(getString(R.string.action_mall_points_order_use, PriceFormatter.formatPrice(recommendQuantity), pointsName, formatYuan1))
        val lastPosition1 = radioFiveText.length - formatYuan1.length
        radioFiveText.setSpan(RelativeSizeSpan(0.7f), lastPosition1, lastPosition1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        radioFiveText.setSpan(ForegroundColorSpan(Color.parseColor("#FF4848")), lastPosition1, radioFiveText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.radioFour.text = radioFiveText

        binding.errorText.text = getString(R.string.mall_points_order_points_range, PriceFormatter.formatPrice(min), PriceFormatter.formatPrice(maxUsable), pointsName)

        // With nothing usable, the options stay invisible. The custom area is shown only when
        // something is usable and the custom button is checked.
        binding.radioFour.isInvisible = maxUsable == 0.0
        binding.radioThree.isInvisible = maxUsable == 0.0
        binding.radioOne.isInvisible = maxUsable == 0.0
        binding.rootLayout.isInvisible = maxUsable == 0.0 || binding.optionGroup.checkedRadioButtonId != R.id.but_edit

        // When nothing is usable, checking not-use also fires onRadioChanged, which hides the
        // custom area.
        if (maxUsable != 0.0) {
            binding.radioFour.isGone = recommendQuantity == 0.0
        } else {
            binding.optionGroup.check(R.id.but_not_use)
        }

        binding.radioFour.isGone = true

    }

    /**
     * Resolves the checked option to a type and an amount. The custom path rejects blank input, a
     * leading or trailing dot, and amounts outside (0, maxUsable]; it shows a toast and keeps the
     * dialog open.
     */
    private fun onConfirm() {
        //区分 使用积分 0->不使用；1->最大额度；2->推荐使用值；3->自定义
        val couponType = when (binding.optionGroup.checkedRadioButtonId) {
            R.id.but_not_use -> 0
            R.id.but_use_max -> 1
            R.id.but_use_recommend -> 2
            else -> 3
        }
        var discountAmount = 0.0
        when (couponType) {
            0 -> discountAmount = 0.0
            1 -> discountAmount = maxUsable
            2 -> discountAmount = recommendQuantity
            else -> {
                val text = binding.inputEdit.text
                if (text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入有效数量")
                    return
                }
                if (text.startsWith(".") || text.endsWith(".")) {
                    ToastUtils.showShort("请输入有效数量")
                    return
                }
                discountAmount = text.toString().toDouble()
                if (discountAmount > maxUsable || discountAmount <= 0.0) {
                    ToastUtils.showShort("请输入有效数量")
                    return
                }
            }
        }

        // Points and box points store the type in different view-model fields. In both cases the
        // order is refreshed before the dialog closes.
        if (isPoints) {
            viewModel.couponType = couponType
            viewModel.orderReq.pointsDeduct = discountAmount
            viewModel.refreshOrderInfo()
        } else {
            viewModel.maxCoupons = couponType
            viewModel.orderReq.boxPointsDeduct = discountAmount
            viewModel.refreshOrderInfo()
        }
        dismiss()
    }

    private fun setupObservers() {
        binding.selected = isPoints
        // Any value other than 0, 1 or 2 checks the custom button.
        val checkedRadioButtonId = when (selectedPosition) {
            0 -> R.id.but_not_use
            1 -> R.id.but_use_max
            2 -> R.id.but_use_recommend
            else -> R.id.but_edit
        }
        binding.optionGroup.check(checkedRadioButtonId)

        // Both observers are tied to the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { user ->
            onUserChanged(user)
        }
        viewModel.orderInfo.observe(viewLifecycleOwner) { orderInfo ->
            onOrderInfoChanged(orderInfo)
        }
    }

    companion object {

        const val KEY_SELECTED_POSITION = "PointsUseDialog_key_selected_position"

        const val KEY_EDIT_POINTS_QUANTITY = "PointsUseDialog_key_edit_points_quantity"

        const val KEY_IS_POINTS = "PointsUseDialog_key_is_points"

        /**
         * Packs the options into arguments so they survive re-creation. The defaults are the
         * not-use option, a custom quantity of 1.0 and regular points.
         */
        fun newInstance(selectedPosition: Int = 0, editQuantity: Double = 1.0, isPoints: Boolean = true) = PointsUseDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_SELECTED_POSITION, selectedPosition)
                putDouble(KEY_EDIT_POINTS_QUANTITY, editQuantity)
                putBoolean(KEY_IS_POINTS, isPoints)
            }
        }

        /**
         * Builds the dialog and shows it under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, selectedPosition: Int = 0, editQuantity: Double = 1.0, isPoints: Boolean = true) =
            newInstance(selectedPosition, editQuantity, isPoints).show(fragmentManager, "PointsUseDialog")
    }
}
