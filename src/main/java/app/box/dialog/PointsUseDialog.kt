/*
 * Shows a bottom sheet where the user picks how many points to apply to an unboxing order: none,
 * the maximum, the recommended amount, or a typed amount. The isPoints argument switches every
 * read and write between the points fields and the box-points fields. The unboxingResult observer
 * fills rate, maxQuantity and recommendQuantity and labels the option buttons; the text watcher
 * and the confirm button then read those values. Confirming writes the choice into the
 * activity-scoped OpenBoxViewModel, calls refreshUnboxingOrder and dismisses. Until unboxingResult
 * delivers data, maxQuantity stays 0.0, so any typed amount is clamped to zero.
 */
package app.box.dialog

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.dialog.BottomDialog
import app.format.PriceFormatter
import app.fragment.createDataFactoryForHost
import app.openbox3.OpenBoxViewModel
import app.binding3.PointsUseDialogBinding
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R

/**
 * 积分使用弹窗
 */
class PointsUseDialog : BottomDialog() {

    /**
     * Argument keys, so the preselected option, the initial typed amount and the mode survive
     * fragment recreation.
     */
    companion object {
        const val KEY_SELECTED_POSITION = "PointsUseDialog_key_selected_position"
        const val KEY_EDIT_POINTS_QUANTITY = "PointsUseDialog_key_edit_points_quantity"
        const val KEY_IS_POINTS = "PointsUseDialog_key_is_points"

        /**
         * Stores the values in the arguments bundle instead of the constructor, which fragment
         * recreation would not replay.
         */
        fun newInstance(
            selectedPosition: Int = 0,
            editPointsQuantity: Double = 1.0,
            isPoints: Boolean = true
        ): PointsUseDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_SELECTED_POSITION, selectedPosition)
            bundle.putDouble(KEY_EDIT_POINTS_QUANTITY, editPointsQuantity)
            bundle.putBoolean(KEY_IS_POINTS, isPoints)
            val fragment = PointsUseDialog()
            fragment.arguments = bundle
            return fragment
        }

        fun show(
            fm: FragmentManager,
            selectedPosition: Int = 0,
            editPointsQuantity: Double = 1.0,
            isPoints: Boolean = true
        ) {
            newInstance(selectedPosition, editPointsQuantity, isPoints).show(
                fm,
                "PointsUseDialog"
            )
        }
    }

    private lateinit var binding: PointsUseDialogBinding

    /**
     * Read lazily from the arguments; requireArguments throws if the dialog was built without
     * newInstance.
     */
    private val selectedPosition by lazy { requireArguments().getInt(KEY_SELECTED_POSITION) }

    private val editPointsQuantity by lazy { requireArguments().getDouble(KEY_EDIT_POINTS_QUANTITY) }

    private val isPoints by lazy { requireArguments().getBoolean(KEY_IS_POINTS) }

    private val viewModel by activityViewModels<OpenBoxViewModel> { createDataFactoryForHost(this) }

    /**
     * Divisor used to convert a point quantity into money: the amount shown is quantity multiplied
     * by 1 / rate.
     */
    private var rate = 0.0

    /**
     * Upper bound for the typed amount and the value sent when "use max" is chosen; 0.0 until
     * unboxingResult arrives.
     */
    private var maxQuantity = 0.0

    private var recommendQuantity = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_points_use, container, false)

        binding.etPoints.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text or a leading or trailing dot counts as unfinished input, so the money
                // label is left unchanged until typing continues.
                if (s == null || s.isEmpty() || s.startsWith(".") || s.endsWith(".")) {
                    return
                }

                var current = s.toString().toDouble()

                //限制只能输入两位小数
                s.indexOf(".").takeIf { it > 0 }?.also {
                    // Keeps at most two decimals: for "12.345" the dot is at 2 and 6 - 2 = 4 > 3,
                    // so the text becomes "12.34". setText re-enters this watcher with the shorter
                    // text, which then passes this check.
                    if (s.length - it > 3) {
                        val newValue = s.substring(0, it + 3)
                        current = newValue.toDouble()
                        binding.etPoints.setText(newValue)
                        binding.etPoints.setSelection(newValue.length)
                    }
                }

                //限制数量不能大于最大输入值
                if (current > maxQuantity) {
                    current = maxQuantity
                    ToastUtils.showShort("最多可使用数量：$maxQuantity")
                    binding.etPoints.setText(current.toString())
                    binding.etPoints.setSelection(current.toString().length)
                }

                // Shows the money worth of the current amount, for example 250 points at rate 100
                // is 250 × 0.01 = 2.5 before formatting.
                binding.label5.text = if (current == 0.0) "0.0" else
                    "￥${PriceFormatter.formatPrice(PriceFormatter.multiply4(current, 1 / rate))}"

            }

        })

        binding.imageView.setOnClickListener {
            dismiss()
        }

        // Confirm button: maps the checked radio button to a position (0 none, 1 max, 2 recommend,
        // 3 typed) and a quantity.
        binding.textOne.setOnClickListener {
            val selectedId = binding.radioGroup.checkedRadioButtonId
            val position = when (selectedId) {
                R.id.but_not_use -> 0

                R.id.but_use_max -> 1

                R.id.but_use_recommend -> 2

                else -> 3
            }
            val currentValue = when (selectedId) {
                R.id.but_not_use -> 0.0

                R.id.but_use_max -> maxQuantity

                R.id.but_use_recommend -> recommendQuantity

                else -> {
                    val selectedText = binding.etPoints.text
                    if (selectedText.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入有效数量")
                        return@setOnClickListener
                    }
                    if (selectedText.startsWith(".") || selectedText.endsWith(".")) {
                        ToastUtils.showShort("请输入有效数量")
                        return@setOnClickListener
                    }
                    // A typed amount is accepted only in the range (0, maxQuantity]; otherwise a
                    // toast is shown and nothing is saved.
                    selectedText.toString().toDouble().takeIf { it <= maxQuantity && it > 0.0 }
                        ?: let {
                            ToastUtils.showShort("请输入有效数量")
                            return@setOnClickListener
                        }
                }
            }
            // Points mode stores the position in refreshCount and the quantity in pointsQuantity;
            // box-points mode uses selectedLevel and boxPointsQuantity. Both are set before
            // refreshUnboxingOrder is called.
            if (isPoints) {
                viewModel.refreshCount = position

                viewModel.orderRequestChecked.pointsQuantity = currentValue

            } else {
                viewModel.selectedLevel = position

                viewModel.orderRequestChecked.boxPointsQuantity = currentValue
            }
            viewModel.refreshUnboxingOrder()
            dismiss()
        }

        binding.textTwo.setOnClickListener {
            PointsRuleDialog.show(parentFragmentManager, isPoints)
        }

        // The input row shows only for the "edit" option; INVISIBLE keeps its layout space so the
        // sheet height does not jump.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.parentEdit.visibility = if (checkedId == R.id.but_edit) View.VISIBLE else View.INVISIBLE
        }

        return binding.root
    }

    /**
     * Observers are attached here because viewLifecycleOwner exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        binding.useAllPoints = isPoints

        // Reverses the confirm button's mapping so the option passed in as selectedPosition starts
        // checked.
        val selectedId = when (selectedPosition) {

            0 -> R.id.but_not_use

            1 -> R.id.but_use_max

            2 -> R.id.but_use_recommend

            else -> R.id.but_edit

        }
        binding.radioGroup.check(selectedId)

        // When the balance for the current mode is zero or the user is null, the empty view names
        // the missing unit.
        viewModel.user().liveData().observe(viewLifecycleOwner) { user ->
            binding.user = user
            val points =
                if (isPoints) user?.points ?: 0.0 else user?.boxPoints ?: 0.0
            if (points == 0.0) {
                val name = if (isPoints) user?.pointsName else user?.boxPointsName
                binding.emptyView.showEmpty("您暂无可用$name")
            }
        }

        // Each new order result refreshes the limits and button labels, so they follow every
        // refreshUnboxingOrder.
        viewModel.unboxingResult.observe(viewLifecycleOwner) { apiResp: ApiResp<UnboxingOrder>? ->
            apiResp?.data?.apply {
                rate = if (isPoints) pointsRate
                else boxPointsRate
                maxQuantity = (if (isPoints) maxUsablePoints
                else maxUsableBoxPoints)
                recommendQuantity = if (isPoints) suggestedPoints
                else suggestedBoxPoints

                // Prefills the field only when it is empty, so a typed amount survives later
                // emissions. maxQuantity is already updated at this point, so the watcher clamps
                // the prefill against the new limit.
                val flag = binding.etPoints.text.isNullOrEmpty()
                if (flag) {
                    binding.etPoints.setText(editPointsQuantity.toString())
                }

                val userPoint = viewModel.currentUser()

                val unitName = if (isPoints) userPoint?.pointsName else userPoint?.boxPointsName


                //提供积分全用按钮
                val availablePointsRMB =
                    "￥${if (isPoints) maxPointsAmount else maxBoxPointsAmount}"
                val availablePoints =
                    if (isPoints) maxUsablePoints.toString() else maxUsableBoxPoints.toString()

                val useAllPointsText =
                    getString(
                        R.string.action_box_order_points_use,
                        availablePoints,
                        unitName,
                        availablePointsRMB
                    )

                val spannableString = SpannableString(useAllPointsText)

                // Assumes the formatted string ends with the money text. For "￥12.5" (length 5) in
                // a 20-character label, start is 15: the "￥" at 15..16 shrinks to 70%, and the
                // amount from 15 to the end turns red.
                val start = spannableString.length - availablePointsRMB.length
                val end = start + 1
                spannableString.setSpan(
                    RelativeSizeSpan(0.7f),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF4848")),
                    start,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.butUseMax.text = spannableString

                //提供推荐使用积分按钮
                val recommendPointsRMB =
                    "￥${if (isPoints) suggestedPointsAmount else suggestedBoxPointsAmount}"
                // The recommended quantity goes through PriceFormatter, while the maximum above
                // uses plain toString.
                val recommendPoints =
                    PriceFormatter.formatPrice(recommendQuantity)
                val recommendPointsText =
                    getString(
                        R.string.action_box_order_points_use,
                        recommendPoints,
                        unitName,
                        recommendPointsRMB
                    )

                val spannableString2 = SpannableString(recommendPointsText)

                val start2 = spannableString2.length - recommendPointsRMB.length
                val end2 = start2 + 1
                spannableString2.setSpan(
                    RelativeSizeSpan(0.7f),
                    start2,
                    end2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString2.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF4848")),
                    start2,
                    spannableString2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.butUseRecommend.text = spannableString2

                //提供积分可用区间
                val maxPoints =
                    if (isPoints) maxUsablePoints.toString() else maxUsableBoxPoints.toString()

                binding.label8.text =
                    getString(R.string.box_order_points_range, maxPoints, unitName)

                // With no usable amount, all three non-zero options are hidden and only "not use"
                // remains.
                binding.butUseRecommend.visibility = if (maxQuantity == 0.0) View.INVISIBLE else View.VISIBLE
                binding.butUseMax.visibility = if (maxQuantity == 0.0) View.INVISIBLE else View.VISIBLE
                binding.butEdit.visibility = if (maxQuantity == 0.0) View.INVISIBLE else View.VISIBLE

                // Matches the radio listener's rule but also hides the input when the maximum is
                // zero.
                binding.parentEdit.visibility = if (maxQuantity == 0.0 || binding.radioGroup.checkedRadioButtonId != R.id.but_edit) View.INVISIBLE else View.VISIBLE

                // When the maximum is zero, the checked option is forced back to "not use", since
                // the other options are hidden.
                if (maxQuantity != 0.0) {
                    if (!isPoints) {
                        binding.butUseRecommend.visibility = if (suggestedBoxPoints == 0.0) View.GONE else View.VISIBLE
                    } else {
                        binding.butUseRecommend.visibility = if (suggestedPoints == 0.0) View.GONE else View.VISIBLE
                    }
                } else {
                    binding.radioGroup.check(R.id.but_not_use)
                }
                binding.butUseRecommend.visibility = View.GONE
            }
        }
    }

}
