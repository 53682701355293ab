/*
 * Binds each continuous-open rule into a grid cell: the payable price, a struck-through original
 * price and a background picked by position and by whether the cell spans both columns. The owner
 * must set ratio to the box unit price before binding, since every price is derived from it. The
 * payload overload recomputes only the payable price when a coupon arrives, leaving the other
 * views as bound.
 */
package app.box.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.Coupon
import com.landalin.box.R
import app.binding3.BoxOpenRuleBinding
import app.format.PriceFormatter
import android.text.style.StrikethroughSpan as OriginalPriceSpan
import java.math.BigDecimal

internal class BoxRuleAdapter : BaseQuickAdapter<BoxContinuousRule, BaseDataBindingHolder<BoxOpenRuleBinding>>(R.layout.item_box_open_rule2) {
    var ratio: Float = 0f

    override fun convert(holder: BaseDataBindingHolder<BoxOpenRuleBinding>, item: BoxContinuousRule) {
        holder.dataBinding?.setBoxRule(item)
        // Example: ratio 10, times 5, discountAmount 8 gives 42 payable and 50 original.
        val priceToReduce = ratio * item.times - item.discountAmount
        val originalPrice = priceToReduce + item.discountAmount
        holder.dataBinding?.thirdText?.text = PriceFormatter.formatYuan(priceToReduce)
        holder.dataBinding?.secondText?.apply {
            text = SpannableString(PriceFormatter.formatYuan(originalPrice)).apply {
                setSpan(OriginalPriceSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The original price shows only when it exceeds the payable one, which in practice means a
        // positive discountAmount.
        holder.dataBinding?.secondText?.visibility = if (originalPrice > priceToReduce) View.VISIBLE else View.GONE

        // 判断是否占据两个空间格
        val spanSize = if (data.size % 2 == 1 && holder.bindingAdapterPosition == data.size - 1) {
            // An odd-sized list's last item spans both columns, matching the span lookup set by
            // the dialog.
            2
        } else {
            1
        }
        // 切换背景
        holder.dataBinding?.mboundView0?.setBackgroundResource(
            when (holder.bindingAdapterPosition) {
                // Positions 0 to 3 each have a normal and a long background; position 4 and above
                // use the fifth pair. A single item at position 0 takes the long fifth background.
                0 -> if (data.size == 1) R.drawable.bg_box_open_rule_long_5 else if (spanSize == 1) R.drawable.bg_box_open_rule_1 else R.drawable.bg_box_open_rule_long_1
                1 -> if (spanSize == 1) R.drawable.bg_box_open_rule_2 else R.drawable.bg_box_open_rule_long_2
                2 -> if (spanSize == 1) R.drawable.bg_box_open_rule_3 else R.drawable.bg_box_open_rule_long_3
                3 -> if (spanSize == 1) R.drawable.bg_box_open_rule_4 else R.drawable.bg_box_open_rule_long_4
                else -> if (spanSize == 1) R.drawable.bg_box_open_rule_5 else R.drawable.bg_box_open_rule_long_5
            }
        )
    }

    override fun convert(holder: BaseDataBindingHolder<BoxOpenRuleBinding>, item: BoxContinuousRule, payloads: List<Any>) {
        // A payload that is not a Coupon leaves the base price unchanged.
        val coupon = payloads[0] as? Coupon
        var priceToReduce = ratio * item.times - item.discountAmount
        if (coupon != null) {
            if (coupon.isDiscountType()) {
                // amountValue is in tenths. A value of 8 turns 42 into 42 × 8 / 10 = 33.6.
                priceToReduce = priceToReduce.toBigDecimal().multiply(
                    coupon.amountValue.toBigDecimal().divide(BigDecimal(10))
                ).toFloat()
            } else {
                // A fixed-amount coupon is subtracted directly: a value of 5 turns 42 into 37.
                priceToReduce -= coupon.amountValue //满减
            }
        }
        holder.dataBinding?.thirdText?.text = PriceFormatter.formatYuan(priceToReduce)
    }
}
