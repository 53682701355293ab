/*
 * Turns prices, amounts and counts into display strings, and does two-decimal money arithmetic
 * with BigDecimal. The String overloads parse their input first and return "0.00" for null or
 * empty text. The short aliases pass straight to a few core formats, so changing a core method
 * changes every alias built on it.
 */
package app.format

import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object PriceFormatter {
    @JvmStatic
    fun formatPrice(price: Double): String {
        // Gives at least one integer digit and exactly two decimals, with no grouping, using the
        // default locale's symbols and DecimalFormat's default half-even rounding. For example,
        // 5.0 gives "5.00" and 0.125 gives "0.12".
        return DecimalFormat("##0.00").format(price)
    }

    @JvmStatic
    fun formatPrice(price: Float): String {
        return formatPrice(price.toDouble())
    }

    @JvmStatic
    fun formatPriceText(price: String?): String {
        // Non-numeric text makes toFloat throw NumberFormatException. Going through Float also
        // keeps only about 7 significant digits.
        return if (price.isNullOrEmpty()) "0.00" else formatPrice(price.toFloat())
    }

    @JvmStatic
    fun formatYuan(price: Double): String {
        return DecimalFormat("￥##0.00").format(price)
    }

    @JvmStatic
    fun formatYuan(price: Float): String {
        return formatYuan(price.toDouble())
    }

    @JvmStatic
    fun formatYuanText(price: String?): String {
        // Empty or null input returns "0.00" without the ￥ sign that the formatted path adds.
        return if (price.isNullOrEmpty()) "0.00" else formatYuan(price.toFloat())
    }

    @JvmStatic
    fun formatNegative(price: String?): String {
        // For example, "12.5" gives "-￥12.50" and null gives "-0.00".
        return "-${formatYuanText(price)}"
    }

    @JvmStatic
    fun formatQuantity(quantity: String?): String {
        // Null, non-numeric or decimal text such as "1.5" counts as 0 and shows "0人".
        val value = quantity?.toLongOrNull() ?: 0L
        return when {
            // Shows tens of thousands cut to one decimal: 12345 becomes 1.2345, which shows as
            // "1.2万+".
            value >= 10000L -> {
                val dotFormatter = DecimalFormat("##0.0")
                dotFormatter.roundingMode = RoundingMode.DOWN
                "${dotFormatter.format(value / 10000.0)}万+"
            }
            // Rounds down to the thousand: 2345 gives "2000+".
            value >= 1000L -> "${(value / 1000L * 1000L).toString()}+"
            else -> "${value.toString()}人"
        }
    }

    // The short names the binding classes call, on the formats above.
    @JvmStatic fun format(price: Float) = formatPrice(price)
    @JvmStatic fun format(price: String?) = formatPriceText(price)
    @JvmStatic fun formatAmount(amount: Float) = formatPrice(amount)
    @JvmStatic fun formatAmount(amount: String?) = formatPriceText(amount)
    @JvmStatic fun formatAmountText(amount: String?) = formatYuanText(amount)
    @JvmStatic fun formatMoney(price: Float) = formatYuan(price)
    @JvmStatic fun formatCount(quantity: String?) = formatQuantity(quantity)
    @JvmStatic fun formatNumber(quantity: String?) = formatQuantity(quantity)
    /**
     * Drops trailing zeros: 3.5 gives "3.5" and 3.0 gives "3".
     */
    @JvmStatic fun formatPoints(points: Float): String = DecimalFormat("##0.##").format(points.toDouble())
    @JvmStatic fun formatPointsText(points: String?) = formatPoints(points?.toFloatOrNull() ?: 0f)
    @JvmStatic fun percentString(percent: Float) = "${formatPrice(percent)}%"

    fun multiply4(quantity: Double, amount: Double): Double {
        // The amount goes through its decimal string, so 1.115 stays exactly 1.115. For example,
        // 3.0 × 1.115 = 3.345, which rounds half-up to 3.35.
        return BigDecimal(quantity)
            .multiply(BigDecimal(amount.toString()))
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    }

    fun multiply3(quantity: Int, amount: Float): Float {
        // For example, 3 × 0.335 = 1.005, which rounds half-up to 1.01.
        return BigDecimal(quantity)
            .multiply(BigDecimal(amount.toString()))
            .setScale(2, RoundingMode.HALF_UP)
            .toFloat()
    }

    fun multiply2(quantity: Long, amount: Float): Float {
        return BigDecimal(quantity)
            .multiply(BigDecimal(amount.toString()))
            .setScale(2, RoundingMode.HALF_UP)
            .toFloat()
    }

    /**
     * The discount is given in tenths: 8.5 with an amount of 20 gives 0.85 × 20 = 17.00. Dividing
     * by 10 always ends, so the divide without a rounding mode does not throw.
     */
    fun applyDiscount(amount: Float, discount: Float): Float {
        return BigDecimal(discount.toString())
            .divide(BigDecimal(10))
            .multiply(BigDecimal(amount.toString()))
            .setScale(2, RoundingMode.HALF_UP)
            .toFloat()
    }

    /**
     * Returns the text after the last slash, so "a/b/c.png" gives "c.png". A string that ends in
     * "/" gives an empty string.
     */
    fun lastPathSegment(url: String): String {
        val segments = url.split("/").toTypedArray()
        return if (segments.isEmpty()) TimeUtils.getNowString() else segments[segments.size - 1]
    }
}
