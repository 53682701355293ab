/*
 * Order confirmation data read from JSON through Gson, where each SerializedName gives the JSON
 * key for a field: money amounts are Float, points quantities Double. The update methods rebuild
 * the totals in a fixed order. First productAmount comes from a price times productNum, then
 * discountTotalAmount from the three discounts, then finalAmount from both. Text getters turn the
 * amounts into display strings through PriceFormatter. The alias block at the end exposes the same
 * fields under other names, and payAmount and discount also write through to them.
 */
package com.melnorel.dxrepository.data.model

import app.format.PriceFormatter
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only the constructor parameters take part in the generated equals, hashCode, toString and copy,
 * so userId and the body properties below are left out of them.
 */
data class OrderInfo(

    @SerializedName("commodityName")
    var productTitle: String? = null,

    @SerializedName("totalAmount")
    var productAmount: Float = 0.00f,

    @SerializedName("deliveryFee")
    var shipAmount: Float = 0.00f,

    @SerializedName("discountAmount")
    var couponAmount: Float = 0.00f,

    @SerializedName("discountTotal")
    var discountTotalAmount: Float = 0.00f,

    @SerializedName("distribution")
    var supportDelivery: Boolean = false,

    var mobile: String? = null,

    var nickname: String? = null,

    @SerializedName("receiverAddrComplete")
    var address: String? = null,

    @SerializedName("receiverAddrId")
    var addressId: String? = null,

    @SerializedName("shengshiqu")
    var fullDistrict: String? = null,

    @SerializedName("returnIntegeral")
    var returnPoints: Double = 0.0,

    @SerializedName("skuCnt")
    var productNum: Long = 0,

    @SerializedName("skuImg")
    var productPicture: String? = null,

    @SerializedName("skuPrice")
    var productPrice: Float = 0.00f,

    @SerializedName("skuSpec")
    var spec: String? = null,

    @SerializedName("total")
    var finalAmount: Float = 0.00f,

    var fullMinusAmount: String? = "0",


    @SerializedName("exchangeCoefficient")
    val exchangeRatio: Double = 0.0,

    @SerializedName("integralImg")
    val pointsIcon: String? = null,

    @SerializedName("integralName")
    val pointsName: String? = null,

    @SerializedName("integralPrice")
    val pointsPrice: String? = null,

    @SerializedName("transactionDesc")
    val transactionUrl: String? = null,

    @SerializedName("specsDesc")
    val specShow: String? = null,


    @SerializedName("indexIntegeral")
    var points: Double = 0.0,

    @SerializedName("integeralDiscountAmount")
    var pointsAmount: Float = 0.00f,

    @SerializedName("maxDeductionIntegeral")
    var maxPoints: Double = 0.0,

    @SerializedName("maxDeduction")
    val maxPointsAmount: Float = 0.00f,

    @SerializedName("integralProportion")
    var pointsProportion: Double = 0.0,

    @SerializedName("integeralDiscountMin")
    val minPoints: Double = 0.00,

    @SerializedName("integeralDiscountMinAmount")
    val minPointsAmount: Float = 0.00f,

    @SerializedName("maxShiDeduction")
    val recommendPoints: Double = 0.0,

    @SerializedName("maxShiDeductionAmount")
    var recommendPointsAmount: Float = 0.00f,

    @SerializedName("jinDouBoxCash")
    val isSupportBoxPoints: Boolean = false,

    @SerializedName("jinDouIndexIntegeral")
    var boxPoints: Double = 0.0,

    @SerializedName("jinDouIntegeralDiscountAmount")
    var boxPointsAmount: Float = 0.00f,

    @SerializedName("jinDouIntegeralDiscountMin")
    val minBoxPoints: Double = 0.0,

    @SerializedName("jinDouIntegeralDiscountMinAmount")
    val minBoxPointsAmount: Float = 0.00f,

    @SerializedName("jinDouMaxDeduction")
    val maxBoxPointsAmount: Float = 0.00f,

    @SerializedName("jinDouMaxDeductionIntegeral")
    val maxBoxPoints: Double = 0.0,

    @SerializedName("jindouMaxShiDeduction")
    val recommendBoxPoints: Double = 0.0,

    @SerializedName("jindouMaxShiDeductionAmount")
    val recommendBoxPointsAmount: Float = 0.00f,

    @SerializedName("jindouProportion")
    val boxPointsProportion: Double = 0.0,

    @SerializedName("boxCash")
    val isSupportPoints: Boolean = false,

    val stock: Long = 0,

    @SerializedName("marketingCardInsCnt")
    val couponQuantity: Int = 0

) {
    var userId: String? = null

    /** The order's product line. */
    val goods: Product
        get() = Product(productTitle, productPicture, PriceFormatter.formatPrice(productPrice), specShow, returnPoints.toString(), pointsPrice, pointsName, pointsIcon, quantity = productNum.toInt())

    // Returns null only when the amount is exactly 0.0f; any other value, negative included, gets
    // the "-￥" prefix.
    fun getPointsDiscountText(): String? {
        return if (pointsAmount == 0.0f) null else "-￥${PriceFormatter.formatPrice(pointsAmount)}"
    }

    // Shipping is prefixed with "+" because it is added to the total, not taken off.
    fun getShipAmountText(): String? {
        return if (shipAmount == 0.0f) null else "+￥${PriceFormatter.formatPrice(shipAmount)}"
    }

    // Follows the same null-on-zero rule as the points discount.
    fun getBoxPointsDiscountText(): String? {
        return if (boxPointsAmount == 0.0f) null else "-￥${PriceFormatter.formatPrice(boxPointsAmount)}"
    }

    fun getCouponAmountText(): String? {
        return if (couponAmount == 0.0f) null else "-￥${PriceFormatter.formatPrice(couponAmount)}"
    }

    fun getProductAmountText(): String {
        return PriceFormatter.formatYuan(productAmount)
    }

    // Unlike the discount texts above, this one never returns null and puts "-" in front even when
    // the total is zero.
    fun getDiscountTotalText(): String {
        return "-${PriceFormatter.formatYuan(discountTotalAmount)}"
    }

    fun getFinalAmountText(): String {
        return PriceFormatter.formatYuan(finalAmount)
    }

    // Only coupon, points and box-points discounts are summed; fullMinusAmount is not included.
    fun updateDiscountTotal() {
        discountTotalAmount = couponAmount + pointsAmount + boxPointsAmount
    }

    // Throws if pointsPrice is null or not a decimal string. For example "1.005" × 3 = 3.015,
    // which HALF_UP rounds to 3.02 before it is narrowed to Float.
    fun updateProductAmountFromPoints() {
        val priceDecimal = BigDecimal(pointsPrice!!)
        val numDecimal = BigDecimal(productNum)
        productAmount = priceDecimal.multiply(numDecimal).setScale(2, RoundingMode.HALF_UP).toFloat()
    }

    // Computes the total without shipping. Example: productAmount 24.69 less coupon 5, points 2
    // and box points 0 gives 17.69. The result is not clamped, so discounts larger than the goods
    // give a negative total.
    fun updateFinalAmount() {
        updateProductAmountFromPoints()
        updateDiscountTotal()
        finalAmount = productAmount - discountTotalAmount
    }

    fun updateFinalAmountWithShipping() {
        updateProductAmountFromPrice()
        updateDiscountTotal()
        finalAmount = productAmount + shipAmount - discountTotalAmount
    }

    // Building the BigDecimal from the Float's string keeps the short decimal, so 19.9f times 3 is
    // 59.7 and not the long binary expansion that BigDecimal(Float) would give.
    fun updateProductAmountFromPrice() {
        val priceDecimal = BigDecimal(productPrice.toString())
        val numDecimal = BigDecimal(productNum)
        productAmount = priceDecimal.multiply(numDecimal).setScale(2, RoundingMode.HALF_UP).toFloat()
    }

    // Built once on first access, so later changes to the fields do not show here. Unlike goods,
    // the price here is the raw toString of the Float and is not formatted.
    val product: Product by lazy {
        Product(
            name = productTitle, image = productPicture,
            price = productPrice.toString(),
            spec = specShow,
            returnPoints = returnPoints.toString(), quantity = productNum.toInt()
        )
    }

    // No quantity is passed, so Product's own default applies.
    val exchangeProduct: Product by lazy {
        Product(
            name = productTitle, image = productPicture,
            spec = specShow,
            pointsPrice = pointsPrice, pointsName = pointsName, pointsIcon = pointsIcon
        )
    }

    // Names the pay screen and its points dialogs read, over the fields above.
    var productId: Long get() = productNum; set(v) { productNum = v }
    val quantity get() = productNum
    val unitPrice get() = productPrice
    val price get() = finalAmount
    val freight get() = shipAmount
    val requiredPoints get() = minPoints
    val requiredBoxPoints get() = minBoxPoints
    val maxPointsDiscount get() = maxPointsAmount
    val maxBoxPointsDiscount get() = maxBoxPointsAmount
    // Yields the formatted text, or null, not a number.
    val pointsDiscount get() = getPointsDiscountText()
    val boxPointsDiscount get() = getBoxPointsDiscountText()
    val couponCount get() = couponQuantity
    val consignee get() = nickname
    val phone get() = mobile
    val region get() = fullDistrict
    val detailAddress get() = address
    val pointsDiscountVisible get() = isSupportPoints
    val boxPointsDiscountVisible get() = isSupportBoxPoints
    val pointsDeduct get() = points
    val boxPointsDeduct get() = boxPoints
    // This is a delegate to the property reference, so reading or writing payAmount reads or
    // writes finalAmount.
    var payAmount by ::finalAmount
    // Reads the same finalAmount as price and payAmount.
    val talneTroAmount get() = finalAmount
    // The only alias here that changes type, widening couponAmount to Double.
    val discountAmount get() = couponAmount.toDouble()
    val totalAmount get() = productAmount
    // Writes go straight to discountTotalAmount, which endUpdate then subtracts.
    var discount by ::discountTotalAmount
    val pointsCount get() = points
    val boxPointsCount get() = boxPoints
    val pointsRatio get() = pointsProportion
    val boxPointsRatio get() = boxPointsProportion
    val pointsRate get() = pointsProportion
    val rate get() = boxPointsProportion
    val pointsMaxUsable get() = maxPoints
    val maxUsable get() = maxBoxPoints
    val pointsRecommend get() = recommendPoints
    val recommendQuantity get() = recommendBoxPoints
    val pointsMin get() = minPoints
    val min get() = minBoxPoints
    val pointsYuan get() = maxPointsAmount
    val yuan get() = maxBoxPointsAmount
    val pointsRecommendYuan get() = recommendPointsAmount
    val recommendYuan get() = recommendBoxPointsAmount

    // Does nothing. Only endUpdate changes state, and it adjusts finalAmount in place rather than
    // recomputing it. So payAmount 24.69 with shipping 6 and discount 7 ends at 23.69, and each
    // further endUpdate call lowers it by another 1.
    fun beginUpdate() = Unit

    /** After payAmount (goods) and discount are set: the amount to pay with shipping. */
    fun endUpdate() { finalAmount += shipAmount - discountTotalAmount }
}
