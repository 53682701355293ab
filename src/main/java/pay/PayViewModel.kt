/*
 * Backs a checkout screen around one shared OrderReq that callers seed with copyOrderReq and then
 * change through setters such as setPayAmount, updateCouponIds, setDiscountAmount and switchOrder,
 * most of which re-request order info from remoteSource. Accepted order info is published through
 * orderInfo, while each fetch method returns a fresh LiveData that is filled once when its
 * coroutine in viewModelScope finishes. fetchCouponList reads the current order info and couponIds
 * to mark selected coupons, and createPayOrder sends the same orderReq. The points and discount
 * fields are plain state that applyDiscount reads when updateOrderInfo runs.
 */
package pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.format.PriceFormatter
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class PayViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    private val orderInfoData = MutableLiveData<OrderInfo>()
    val orderInfo: LiveData<OrderInfo> get() = orderInfoData
    var pointsEnabled: Boolean = false
    var pointsAmount: Float = 0f
    var maxDiscount: Float = 0f
    var couponType: Int = 0
    var maxCoupons: Int = 0
    /**
     * -1 means no coupon index has been found yet; fetchCouponList overwrites it when a listed
     * coupon is among orderReq.couponIds.
     */
    var selectedCouponIndex: Int = -1
    val orderReq: OrderReq = OrderReq()
    val ruleText: MutableLiveData<CharSequence?> = MutableLiveData()

    fun fetchCouponList(req: CouponReq): LiveData<ApiPageResp<Coupon>> {
        // With no order info yet, price falls back to 0. For example, unitPrice 10.0 with quantity 3
        // sends "30.0".
        req.ids = listOfNotNull(orderReq.productId)
        req.amount = ((orderInfoData.value?.unitPrice ?: 0f) * req.quantity).toString()
        val couponpro = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            val result = remoteSource.usableCoupons(req)
            if (result.isSuccess) {          // 判断当前优惠券是否已经选中,绑定优惠券选中标识
                orderReq.couponIds?.let { idArray ->
                    if (idArray.isNotEmpty()) {
                        result.data?.list?.let {
                            for ((index, coupon) in it.withIndex()) {
                                for (id in idArray) {
                                    // Each coupon ends with isSelect true only if its id is in
                                    // couponIds, and selectedCouponIndex ends at the last such
                                    // index, e.g. matches at 1 and 4 leave it at 4.
                                    coupon.isSelect = coupon.id in idArray
                                    if (coupon.isSelect) {
                                        selectedCouponIndex = index
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Set even when the request failed, so observers always receive the raw response.
            couponpro.value = result
        }
        return couponpro
    }

    fun fetchMainBoxThemes(): LiveData<ApiResp<List<Theme>>> = MutableLiveData<ApiResp<List<Theme>>>().also { liveData ->
        viewModelScope.launch {
            val result = remoteSource.getThemeProducts(2)
            liveData.value = result
        }
    }

    fun fetchMallRecommend(req: PageReq): LiveData<ApiPageResp<MallProduct>> = MutableLiveData<ApiPageResp<MallProduct>>().also { liveData ->
        viewModelScope.launch {
            val result = remoteSource.getMallProducts(req)
            liveData.value = result
        }
    }

    fun fetchTextRule(id: String): LiveData<ApiResp<String>> = MutableLiveData<ApiResp<String>>().also { liveData ->
        viewModelScope.launch {
            val result = remoteSource.getTextContent(id)
            liveData.value = result
        }
    }

    fun copyOrderReq(source: OrderReq) {
        pointsEnabled = false
        pointsAmount = 0f
        maxDiscount = 0f
        orderReq.skuId = source.skuId
        orderReq.productId = source.productId
        orderReq.quantity = source.quantity
        orderReq.orderType = source.orderType
        orderReq.discountAmount = source.discountAmount
        orderReq.pointsAmount = source.pointsAmount
        orderReq.addressId = source.addressId
        orderReq.channel = source.channel
        // payAmount and payMethod are not copied and keep whatever orderReq held before, while
        // coupons are always cleared.
        orderReq.couponIds = null
    }

    fun refreshOrderInfo(selectMax: Boolean = false): LiveData<ApiResp<OrderInfo>> {
        val result = MutableLiveData<ApiResp<OrderInfo>>()
        viewModelScope.launch {
            val resp = remoteSource.getOrderInfo(orderReq).also {
                // Elvis binds tighter than !=, so a null data counts as 0; on a mismatch the
                // coroutine exits and the returned LiveData never receives a value. For example,
                // quantity 5 accepts only a response whose productId is 5.
                if (it.data?.productId ?: 0 != orderReq.quantity) {
                    return@launch           // 返回的订单与当前请求不一致时直接退出
                } else {
                    it.data?.let { info ->
                        if (selectMax) {
                            // With selectMax the first response is not published;
                            // selectMaxDiscount makes a second request and publishes that one,
                            // while result still gets the first response.
                            selectMaxDiscount(info)
                        } else {
                            orderInfoData.value = info
                        }
                    }
                }
            }
            result.value = resp
        }
        return result
    }

    private suspend fun selectMaxDiscount(order: OrderInfo) {
        // Copies the server's discount and pay amount into the request, so the second getOrderInfo
        // call is computed from them with couponType and maxCoupons both set to 1.
        orderReq.discountAmount = order.discountAmount     //优惠金额设置到订单上。更新包含优惠后的实付金额
        orderReq.payAmount = order.payAmount.toDouble()
        couponType = 1
        maxCoupons = 1
        val resp = remoteSource.getOrderInfo(orderReq).also {
            // Same productId-versus-quantity check as refreshOrderInfo; a mismatch leaves
            // orderInfo unchanged.
            if (it.data?.productId ?: 0 != orderReq.quantity) {
                return       // 返回的订单与当前请求不一致时直接退出
            } else {
                it.data?.let {
                    orderInfoData.value = it
                }
            }
        }
    }

    // 设置实付价
    fun setPayAmount(price: Double) {
        orderReq.payAmount = price
        refreshOrderInfo()
    }

    // 更新选中的优惠券并刷新订单
    fun updateCouponIds(idList: List<String>?) {
        orderReq.couponIds = idList
        refreshOrderInfo()
    }

    // 设置优惠金额并刷新订单
    fun setDiscountAmount(amount: Double) {
        orderReq.discountAmount = amount
        refreshOrderInfo()
    }

    // 切换当前的商品,清除之前的优惠金额和优惠券
    fun switchOrder(productId: Long) {
        // Calling again with the current value does nothing, so discounts and coupons survive
        // repeated calls.
        if (orderReq.quantity != productId) {
            orderReq.quantity = productId
            orderReq.discountAmount = 0.0
            orderReq.payAmount = 0.0
            orderReq.couponIds = null
            // Passing true routes the response through selectMaxDiscount instead of publishing it
            // directly.
            refreshOrderInfo(true)
        }
    }

    fun fetchDictData(key: String): LiveData<ApiResp<DictData>> = MutableLiveData<ApiResp<DictData>>().also { liveData ->
        viewModelScope.launch {
            val result = remoteSource.getDictData(key)
            liveData.value = result
        }
    }

    /**
     * 根据优惠方式重新计算订单的实付金额和优惠
     * @param info 需要重新计算的订单
     */
    private fun applyDiscount(info: OrderInfo) {
        info.productId = orderReq.quantity
        // 根据商品的单价重新计算实付金额
        val price = BigDecimal(orderReq.quantity).multiply(BigDecimal(info.unitPrice.toString())).setScale(2, RoundingMode.HALF_UP).toFloat()
        info.payAmount = price

        if (pointsEnabled) {
            // The discount is capped at maxDiscount, e.g. a computed 8 with maxDiscount 5 gives 5.
            val totalDiscount = info.totalAmount - PriceFormatter.applyDiscount(info.totalAmount, pointsAmount)
            info.discount = if (totalDiscount > maxDiscount) maxDiscount else totalDiscount
        } else {
            // Without points, pointsAmount itself is the discount, capped the same way: 3 with
            // maxDiscount 2 gives 2.
            info.discount = if (pointsAmount > maxDiscount) maxDiscount else pointsAmount
        }
    }

    // 更新订单信息
    fun updateOrderInfo(orderInfo: OrderInfo) {
        orderInfo.beginUpdate()
        applyDiscount(orderInfo)
        orderInfo.endUpdate()
        orderInfo.productId = orderReq.quantity
        // Publishes locally recomputed info without any network request.
        orderInfoData.value = orderInfo
    }

    // 检查支付结果
    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> = MutableLiveData<ApiResp<Boolean>>().also { liveData ->
        viewModelScope.launch {
            val result = remoteSource.checkOrderStatus(orderId)
            liveData.value = result
        }
    }

    fun createPayOrder(payMethod: Int): LiveData<ApiResp<PayOrder>> = MutableLiveData<ApiResp<PayOrder>>().also { liveData ->
        orderReq.payMethod = payMethod
        viewModelScope.launch {
            val result = remoteSource.toPayOrder(orderReq)
            liveData.value = result
        }
    }

    fun fetchAdList(req: AdReq): LiveData<ApiPageResp<Ad>> = MutableLiveData<ApiPageResp<Ad>>().also { liveData ->
        viewModelScope.launch {
            val result = remoteSource.getAdList(req)
            // Unlike the other fetchers, this uses postValue, so the value is delivered on a later
            // pass of the main thread.
            liveData.postValue(result)
        }
    }
}
