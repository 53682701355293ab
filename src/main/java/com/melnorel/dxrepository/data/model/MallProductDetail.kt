/*
 * Holds a product's detail record as parsed from JSON by Gson, with SerializedName mapping server
 * keys onto the Kotlin property names and also accepting "isChange" for swap support. Every
 * constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and
 * keys missing from the JSON keep those defaults. The computed properties at the end turn the raw
 * integer flags and stock count into booleans for callers.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Some amounts arrive as Float and others as String, so callers must parse the String ones
 * themselves. isFreeShipAmount defaults to true and onlineFlag to 1, so a response without those
 * keys reads as free shipping and on sale.
 */
data class MallProductDetail (
    var id: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    @SerializedName("imgs") val banner: List<Banner>? = null,
    @SerializedName("mainImg2") val mainIcon: String? = null,
    @SerializedName("mainImg1") val minorIcon: String? = null,
    @SerializedName("mainImg3") val minorIcon2: String? = null,
    var mainVideo: String? = null,
    var price: Float = 0F,
    var maxPrice: Float = 0F,
    var costPrice: String? = null,
    @SerializedName("saledNum") val soldQuantity: String? = null,
    var spuTags:String? = null,
    var spuType:Int = 0,
    @SerializedName("integralNum") var points: String? = null,          //购买获得积分
    @SerializedName("isReturnIntegral") var isGivePoints: Boolean = false,    //是否赠送积分
    @SerializedName("dixianNum") val pointsDiscount: String? = null,      //积分抵现
    @SerializedName("isIntegralDixian") val isPointsDiscount: Boolean = false,   //是否开启积分抵现
    @SerializedName("hasSpec") val isMultiSpec: Boolean = false,             //是否多规格
    @SerializedName("isDelivery") val isFreeShipAmount: Boolean = true,       //true不需要运费
    @SerializedName("extraMoney") val shipAmount: Float = 0F,         //运费价格
    @SerializedName("detailUrl") var detail: String? = null,

    @SerializedName(value = "openChange", alternate = ["isChange"]) val isSupportSwap: Boolean = false,       //后台是否开启了置换功能
    @SerializedName("maxChangePrice") val maxSwapPrice: String? = null,  //最大置换价格
    @SerializedName("linePrice") val lineAmount: Float = 0F,   //划线价
    @SerializedName("currentStock") val totalStock: Long = 0,  //库存
    var activity :String? = null, //活动规则
    var hasActivity:Boolean = false,
    @SerializedName("exchange") val isSupportExchange: Boolean = false,
    @SerializedName("integralPrice")val pointsPrice: String?=null,
    @SerializedName("integralImg")val pointsIcon: String?=null,
    @SerializedName("integralName")val pointsName: String?=null,
    @SerializedName("integralSaleRoom")val exchangeQuantity: Long = 0,
    @SerializedName("diffPrice")val swapPrice: String? = null,
    @SerializedName("isOnline") val onlineFlag: Int = 1, //是否上架
    @SerializedName("integralCashMaxAmount") val maxPointsAmount:Float = 0F,
    @SerializedName("integralCashMinAmount") val minPointsAmount:Float = 0F,
    @SerializedName("isIntegralCash") val supportPointsFlag: Int = 0,
    @SerializedName("isJindouCash") val supportBoxPointsFlag: Int = 0,
    @SerializedName("jindouCashMaxAmount")val maxBoxPointsAmount:Float = 0F,
    @SerializedName("jindouCashMinAmount")val minBoxPointsAmount:Float = 0F,
    @SerializedName("integralProportion")val pointsProportion:Double = 0.0,
    @SerializedName("jindouProportion")val boxPointsProportion:Double = 0.0,


    @SerializedName("integralCashMax") val maxPoints:Double = 0.0,
    @SerializedName("integralCashMin") val minPoints:Double = 0.0,
    @SerializedName("jindouCashMax") val maxBoxPoints:Double = 0.0,
    @SerializedName("jindouCashMin") val minBoxPoints:Double = 0.0,
    val isMixedPay: Boolean = false,
    val isShowQuantity: Boolean = false,

) {
    // True when stock is exactly zero or the item is not online, e.g. totalStock 5 with onlineFlag
    // 0 is sold out; a negative totalStock is not treated as sold out.
    val isSoldOut: Boolean
        get() = totalStock == 0L || isOnline.not()

    // Only the value 1 counts as online; 0, 2 or any other value means offline.
    val isOnline: Boolean
        get() = onlineFlag == 1

    // Same rule as isOnline: only 1 enables it, and the default 0 leaves it off when the key is
    // absent.
    val isSupportBoxPoints: Boolean
        get() = supportBoxPointsFlag == 1

    // Only 1 enables points cash; the default 0 means a missing key reads as unsupported.
    val isSupportPoints: Boolean
        get() = supportPointsFlag == 1
}
