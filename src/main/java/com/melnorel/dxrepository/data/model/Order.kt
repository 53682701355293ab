/*
 * Describes an order decoded from JSON with Gson. Each SerializedName annotation binds a server
 * key to a differently named Kotlin property, and the nested Product and Address types hold line
 * items, exchanged source items and the shipping record. Money values, times and several counts
 * stay as unparsed strings, while status, type, payment method and after-sale state are integers.
 * Getters in the class body derive values from these raw fields: status is compared with the
 * companion constants, type is mapped to a display label, and the source item list is indexed from
 * its end to reach up to five trailing items. Nothing is computed or cached at decode time, so
 * each getter re-reads the current field values on every call.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor. Keys absent from the JSON therefore keep these defaults: fullMinusAmount starts as
 * "0" while the other amounts start as null, and status, type and the flags start at 0 or false.
 * As a data class, its equals, hashCode, toString and copy cover only the constructor parameters,
 * including the nested lists and address, and ignore the getters declared in the body.
 */
data class Order(

    var id: String? = null,

    /**
     * 订单编号
     */
    @SerializedName("orderId") var serialNumber: String? = null,

    /**
     * 下单用户
     */
    @SerializedName("createBy") var orderer: String? = null,

    /**
     * 订单总金额
     */
    @SerializedName("totalAmount") var amount: String? = null,

    /**
     * 实付金额
     */
    var paymentAmount: String? = null,

    /**
     * 真正的实付金额
     */
    @SerializedName("actualPaymentAmount") var realPaymentAmount: String? = null,

    /**
     * 商品总额
     */
    var commodityTotalAmount: String? = null,

    /**
     * 待付尾款
     */
    var balanceAmount: String? = null,

    /**
     * 优惠券抵扣金额
     */
    @SerializedName("discountAmount") var couponAmount: String? = null,

    /**
     * 折扣抵扣参数合计
     */
    @SerializedName("discountTotal") var discountTotalAmount: String? = null,

    /**
     * 满减参数
     */
    var fullMinusAmount: String? = "0",

    /**
     * 积分抵扣参数
     */
    @SerializedName("integeralDiscountAmount") val pointsDiscountAmount: String? = null,

    /**
     * 魔盒豆抵扣参数
     */
    @SerializedName("jindouDiscountAmount") val boxPointsDiscountAmount: String? = null,

    /**
     * 运费
     */
    @SerializedName("deliveryFee") var shipAmount: String? = null,

    /**
     * 手续费
     */
    var serviceCharge: String? = null,

    /**
     * 超期自动取消时间
     */
    @SerializedName("autoCancelTime") var paymentDueTime: String? = null,

    /**
     * 订单取消时间
     */
    var cancelTime: String? = null,

    /**
     * 创建时间
     */
    var createTime: String? = null,

    /**
     * 订单发货时间
     */
    @SerializedName("shipedTime") var shipTime: String? = null,

    /**
     * 售后审核时间
     */
    @SerializedName("checkTime") var afterSaleCheckTime: String? = null,

    /**
     * 收货时间
     */
    @SerializedName("receivedTime")
    val receiptTime: String? = null,

    /**
     * 订单支付时间
     */
    @SerializedName("payTime") var paymentTime: String? = null,

    /**
     * 订单状态
     */
    var status: Int = 0,

    /**
     * 订单售后状态
     */
    @SerializedName("refundStatus") var afterSaleStatus: Int = 0,

    /**
     * 订单类型
     */
    @SerializedName("orderType") var type: Int = 0,

    /**
     * 支付方式
     */
    @SerializedName("payType") var paymentMethod: Int = 0,

    /**
     * 支付账号
     */
    @SerializedName("payAccount") var paymentAccount: String? = null,

    /**
     * 支付平台订单号
     */
    @SerializedName("payOrderNo") var paymentSerialNumber: String? = null,

    /**
     * 订单状态描述
     */
    @SerializedName("statusDesc") var statusName: String? = null,

    /**
     * 买家昵称
     */
    @SerializedName("buyerNick") var buyerNickname: String? = null,

    /**
     * 买家备注
     */
    @SerializedName("buyerMemo") var buyerRemark: String? = null,

    /**
     * 卖家备注
     */
    @SerializedName("sellerMemo") var sellerRemark: String? = null,

    /**
     * 商品
     */
    @SerializedName("orderItemList") var productList: List<Product>? = null,

    /**
     * 源商品
     */
    @SerializedName("changeOrderItemList") val sourceProducts: List<Product>? = null,

    /**
     * 地址
     */
    @SerializedName("orderAddr") var address: Address? = null,

    /**
     * 是否多包
     */
    @SerializedName("logisticsDouble")
    val isMultiPack: Boolean = false,

    @SerializedName("bao1")
    val insuranceDuration: String? = null,

    @SerializedName("bao2")
    val insuranceInvalid: String? = null,

    @SerializedName("bao3")
    val insuranceAmount: String? = null,

    @SerializedName("integralImg")
    val pointsIcon: String? = null,

    @SerializedName("paymentIntegral")
    val pointsExchangePrice: String? = null,

    @SerializedName("kdStatusDesc")
    val logisticsStatus: String? = null,

    @SerializedName("kdProcessDesc")
    val logistics: String? = null,

    @SerializedName("kdTimeDesc")
    val logisticsTime: String? = null,

    @SerializedName("oldCommodityTotal")
    val sourceTotalAmount: String? = null,
    val payed: Boolean = false,
    val isPointsExchange: Boolean = false,

    ) {

    // Holds one line item of an order; the same type fills both productList and sourceProducts.
    // Note the key mapping: the JSON key "spuId" fills id, while the JSON key "id" fills orderId,
    // so id here does not mean what it means in Order. Likewise "totalAmount" fills amount, the
    // same key Order uses for its own amount. Integer counts such as quantity and shipQuantity
    // default to 0 when absent.
    data class Product(

        /**
         * 商品Id
         */
        @SerializedName("spuId")
        val id: String? = null,

        /**
         * 主订单
         */
        @SerializedName("id")
        val orderId: String? = null,

        /**
         * 商品名称
         */
        @SerializedName("commodityName")
        var name: String? = null,

        /**
         * 商品售价
         */
        @SerializedName("totalAmount")
        var amount: String? = null,

        /**
         * 支付金额
         */
        var paymentAmount: String? = null,

        /**
         * 真实支付金额
         */
        @SerializedName("actualPaymentAmount")
        var realPaymentAmount: String? = null,

        /**
         * 运费
         */
        @SerializedName("deliveryFee")
        var shipAmount: String? = null,

        /**
         * 使用优惠券
         */
        @SerializedName("discountAmount")
        var couponAmount: String? = null,

        /**
         * 积分抵扣
         */
        @SerializedName("integeralDiscountAmount")
        var pointsAmount: String? = null,

        /**
         * 商品分类 id
         */
        @SerializedName("cateId")
        var categoryId: String? = null,

        /**
         * 收货时间
         */
        @SerializedName("receivedTime")
        var receiptTime: String? = null,

        /**
         * 审核时间
         */
        @SerializedName("checkTime")
        var afterSaleCheckTime: String? = null,

        /**
         * 售后描述
         */
        @SerializedName("checkDesc")
        var afterSaleDescription: String? = null,

        /**
         * 售后状态
         */
        @SerializedName("refundStatus")
        var afterSaleStatus: Int = 0,

        /**
         * 物流公司
         */
        @SerializedName("logisticsComCode")
        var logisticsCompany: String? = null,

        /**
         * 物流编号
         */
        @SerializedName("logisticsNo")
        var logisticsNumber: String? = null,

        /**
         * 邮寄地址 Id
         */
        @SerializedName("orderAddrId")
        var addressId: String? = null,

        /**
         * 发货数量
         */
        @SerializedName("shipedCnt")
        var shipQuantity: Int = 0,

        /**
         * 发货时间
         */
        @SerializedName("shipedTime")
        var shipTime: String? = null,

        /**
         * 商品数量
         */
        @SerializedName("skuCnt")
        var quantity: Int = 0,

        /**
         * 商品价格
         */
        @SerializedName("skuPrice")
        var price: String? = null,

        /**
         * 规格ID
         */
        @SerializedName("skuId")
        var specId: String? = null,

        /**
         * 规格id串
         */
        @SerializedName("skuSpec")
        var spec: String? = null,

        /**
         * 规格集合，拼接
         */
        @SerializedName("specsDesc")
        var specShow: String? = null,

        /**
         * 商品状态 特殊用途
         */
        var status: Int = 0,

        /**
         * 商品主图地址
         */
        @SerializedName("skuImg")
        var picture: String? = null,

        /**
         * 保险ID
         */
        @SerializedName("gameInsuranceId")
        val insuranceId: String? = null,

        /**
         * 最近购买时长
         */
        @SerializedName("insuranceNum")
        val insuranceDuration: String? = null,

        /**
         * 时长单位
         */
        @SerializedName("insuranceUnit")
        val insuranceDurationUnit: String? = null,

        @SerializedName("lastInsuranceTime")
        val insuranceTime: String? = null,

        /**
         * 保险费用
         */
        @SerializedName("lastInsuranceAmount")
        val insuranceAmount: String? = null,

        /**
         * 关键字
         */
        @SerializedName("keyTitle")
        val subtitle: String? = null,

        @SerializedName("integralName")
        val pointsName: String? = null,

        @SerializedName("integralImg")
        var pointsIcon: String? = null,

        @SerializedName("integralPrice")
        val pointsPrice: String? = null,

        /**
         * 当前积分优惠比例
         */
        @SerializedName("integeralDiscount")
        val points: String? = null,

        /**
         * 积分支付总价
         */
        @SerializedName("integralPriceCount")
        val pointsTotalPrice: String? = null,

        /**
         * 支付积分总数
         */
        @SerializedName("integralCount")
        val breakdownPoints: String? = null,

        /**
         * 差价
         */
        @SerializedName("diffPrice")
        val swapPrice: String? = null,

        /**
         * 魔盒豆优惠
         */
        @SerializedName("jindouDiscount")
        val boxPoints: String? = null,

        /**
         * 魔盒豆优惠金额
         */
        @SerializedName("jindouDiscountAmount")
        val boxPointsAmount: String? = null,
    )

    // Holds the shipping and logistics record attached to an order through the "orderAddr" key. As
    // in Product, the JSON key "id" is read into orderId. The receiver location comes in both name
    // and code form for province, city and county, next to the assembled fullAddress and detail
    // strings. None of these are combined or cross-checked in this class, so callers choose which
    // form to show.
    data class Address(

        /**
         * 主订单 id
         */
        @SerializedName("id")
        var orderId: String? = null,

        /**
         * 物流公司ID
         */
        @SerializedName("logisticsId")
        var logisticsCompanyId: String? = null,

        /**
         * 物流公司名
         */
        @SerializedName("logisticsName")
        var logisticsCompany: String? = null,

        /**
         * 快递单号
         */
        @SerializedName("logisticsNo")
        var logisticsNumber: String? = null,

        /**
         * 发货仓库地址
         */
        @SerializedName("deliverGoods")
        var districts: String? = null,

        /**
         * 完整地址
         */
        @SerializedName("receiverAddrComplete")
        var fullAddress: String? = null,

        /**
         * 详细地址
         */
        @SerializedName("receiverAddrDetail")
        var detail: String? = null,

        /**
         * 收件人地址
         */
        @SerializedName("receiverAddress")
        var address: String? = null,

        /**
         * 收件人省/直辖市
         */
        @SerializedName("receiverProvinceName")
        var province: String? = null,

        /**
         * 收件人省/直辖市 id
         */
        @SerializedName("receiverProvince")
        var provinceCode: String? = null,

        /**
         * 收件人市/区
         */
        @SerializedName("receiverCityName")
        var city: String? = null,

        /**
         * 收件人市/区 id
         */
        @SerializedName("receiverCity")
        var cityCode: String? = null,

        /**
         * 收件人县 (市) / 镇 / 街道
         */
        @SerializedName("receiverCountyName")
        var district: String? = null,

        /**
         * 收件人县 (市) / 镇 / 街道 id
         */
        @SerializedName("receiverCounty")
        var districtCode: String? = null,

        /**
         * 收件人姓名
         */
        @SerializedName("contactName")
        var contactName: String? = null,

        /**
         * 收件人电话
         */
        @SerializedName("contactPhone")
        var contactMobile: String? = null,

        /**
         * 邮编
         */
        @SerializedName("receiverZip")
        var zipCode: String? = null,

        @SerializedName("shengshiqu")
        var fullDistrict: String? = null
    )

    // Gives the first item of productList, or null when the list is null or has no entries, so
    // callers need no separate emptiness check.
    val firstProduct: Product?
        get() {
            // productList is a mutable property, so Kotlin cannot smart-cast it after a null
            // check. Copying it to a local value lets isNullOrEmpty narrow the type and makes the
            // check and the index read see the same list.
            val productItems = productList
            // isNullOrEmpty covers both null and size 0, so the [0] access only runs on a list
            // with at least one element.
            return if (productItems.isNullOrEmpty()) null else productItems[0]
        }

    // Treats a missing source list as zero items. The reverse-index getters at the end of the
    // class rely on this count. For example, with three source products, thirdLastSourceProduct
    // reads index 3 - 3 = 0, while fourthLastSourceProduct and fifthLastSourceProduct return null
    // because 3 is not greater than 3 or 4; lastSourceProduct uses last() once the count is above
    // zero.
    val sourceProductCount: Int
        get() = sourceProducts?.size ?: 0

    // Maps the integer order type to a display label. Only 0, 1, 2 and 4 have their own labels, so
    // any other value, including 3, falls to the else branch. Because type defaults to 0, an order
    // whose JSON omits orderType is labelled as a direct purchase order.
    val typeName: String get() = when (type) {
        0 -> "直购订单"
        1 -> "开箱订单"
        2 -> "置换订单"
        // Code 4 is the same value that isExchangeOrder tests, so this label and that check only
        // agree while both use 4.
        4 -> "兑换订单"
        else -> "普通订单"
    }

    /**
     * 是否为待付款状态
     */
    val isPayStatus: Boolean get() = status == STATUS_PAY

    /**
     * 是否为积分兑换类型
     */
    val isExchangeOrder: Boolean get() = type == 4

    /**
     * 是否为待收货状态
     */
    val isReceiptStatus: Boolean get() = status == STATUS_RECEIPT

    /**
     * 是否为待发货状态
     */
    val isShipStatus: Boolean get() = status == STATUS_SHIP

    /**
     * 是否为已成功状态
     */
    val isSucceedStatus: Boolean get() = status == STATUS_SUCCEED

    // Holds the order status codes that status is compared against. The is...Status getters use
    // STATUS_PAY, STATUS_SHIP, STATUS_RECEIPT and STATUS_SUCCEED, and each tests one exact value.
    // A partly shipped order (STATUS_SHIP_PART, 2) therefore reports both isShipStatus and
    // isReceiptStatus as false. Since status defaults to 0, which equals STATUS_PAY, an order
    // decoded without a status field reports isPayStatus as true.
    companion object {
        /**
         * 订单待付款状态
         */
        const val STATUS_PAY = 0

        /**
         * 订单待发货状态
         *
         * （已付款）
         */
        const val STATUS_SHIP = 1

        /**
         * 订单部分发货状态
         */
        const val STATUS_SHIP_PART = 2

        /**
         * 订单待收货状态
         *
         * （已发货）
         */
        const val STATUS_RECEIPT = 3

        /**
         * 订单待评论状态
         *
         * （已收货）
         */
        const val STATUS_COMMENT = 4

        /**
         * 订单已成功状态
         *
         * （已完成）
         */
        const val STATUS_SUCCEED = 5

        /**
         * 订单用户关闭状态
         */
        const val STATUS_CLOSURE_USER = 6

        /**
         * 订单系统关闭状态
         */
        const val STATUS_CLOSURE = 7
    }

    /**
     * 源商品
     *
     * -5
     */
    val fifthLastSourceProduct
        get() = if (sourceProductCount > 4) sourceProducts?.get(sourceProductCount - 5) else null

    /**
     * 源商品
     *
     * -4
     */
    val fourthLastSourceProduct
        get() = if (sourceProductCount > 3) sourceProducts?.get(sourceProductCount - 4) else null

    /**
     * 源商品
     *
     * -3
     */
    val thirdLastSourceProduct
        get() = if (sourceProductCount > 2) sourceProducts?.get(sourceProductCount - 3) else null

    /**
     * 源商品
     *
     * -2
     */
    val secondLastSourceProduct
        get() = if (sourceProductCount > 1) sourceProducts?.get(sourceProductCount - 2) else null

    /**
     * 源商品
     *
     * -1
     */
    val lastSourceProduct
        get() = if (sourceProductCount > 0) sourceProducts?.last() else null
}
