/*
 * Holds the state behind the box-opening screens: the box being opened, its level and banner
 * lists, and the order request sent to the server. setPayBox must come before reloadBoxData, and
 * reloadBoxData must come before anything that touches orderReq, because reloadBoxData is what
 * builds orderReq and the derived lists from the chosen box. The discount, rate and coupon setters
 * change the one shared orderReq and then call refreshUnboxingOrder, which posts the trial order
 * to unboxingResultLive. Each remote call runs in viewModelScope and returns a new LiveData that
 * gets its value when the call finishes.
 */
package app.openbox3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.navigation4.AppViewModel
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * 用于开盒相关界面的ViewModel
 */
class OpenBoxViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    /**
     * This is lateinit, so reading payBox before setPayBox has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _payBox: Box
    val payBox: Box
        get() = _payBox

    //开盒请求参数
    private lateinit var _orderReq: BoxOrderReq
    /**
     * Only reloadBoxData creates this object. Every setter below changes it in place, so fields
     * such as payType or couponIds stay set for later trial and pay requests until the next
     * reload.
     */
    val orderReq: BoxOrderReq
        get() = _orderReq

    /**
     * Stays null until a cratePayOrder response arrives, and is null again if that response
     * carries no data.
     */
    private var payOrderId: String? = null

    //盒子的级别，第一项为"全部"
    private lateinit var _boxLevels: MutableList<Box.Level>
    val boxLevels: List<Box.Level>
        get() = _boxLevels

    //第一项为盒子本身，其后为盒子的奖品
    private lateinit var _bannerPrizes: MutableList<Box.Prize>
    val bannerPrizes: List<Box.Prize>
        get() = _bannerPrizes

    var currentProgress = 0.0f
        private set
    var boxes: List<Box>? = null
        private set
    /**
     * reloadBoxData resets this to 0. refreshBoxList counts its attempts in a local variable of
     * the same name and leaves this field alone.
     */
    var refreshCount = 0
    var selectedLevel = 0
    /**
     * getCurrentRule force-unwraps this, so setContinuousRule must be called first.
     */
    private var currentRule: BoxContinuousRule? = null

    //访问过的盒子
    private val boxHistory = mutableListOf<Box>()
    private val _continuousRulesLive = MutableLiveData<List<BoxContinuousRule>>()
    val continuousRulesLive: LiveData<List<BoxContinuousRule>>
        get() = _continuousRulesLive

    /**
     * -1 means no coupon is selected. getBoxCouponList sets it to the index of the last coupon it
     * finds selected and never resets it to -1.
     */
    var selectedCouponIndex = -1

    val priceTextLive = MutableLiveData<CharSequence>()
    //试抽结果
    private val _unboxingResultLive = MutableLiveData<ApiResp<UnboxingOrder>>()
    val unboxingResultLive: LiveData<ApiResp<UnboxingOrder>>
        get() = _unboxingResultLive

    //99 表示全部等级
    fun getPrizesByLevel(level: Int): List<Box.Prize>? {
        // 99 matches the "全部" level that reloadBoxData inserts. If the box has no prize list, both
        // branches return null.
        return if (level == 99) {
            payBox.prizes
        } else {
            val prizes = payBox.prizes
            prizes?.filter {
                it.level == level
            }
        }
    }

    fun setPayBox(curPayBox: Box) {
        _payBox = curPayBox
        boxHistory.add(curPayBox)
    }

    init {
        refreshBoxList()
    }

    fun getPayBoxId(): String {
        return payBox.id ?: ""
    }

    fun reloadBoxData() {
        // The history must hold a box with the current id. Otherwise the list empties and last()
        // throws NoSuchElementException. For example, with history [A, B, C] and payBox B, C is
        // removed.
        while (boxHistory.last().id != getPayBoxId()) {
            //从盒子历史记录中删掉正在开的盒子之后的所有历史盒子
            boxHistory.removeAt(boxHistory.lastIndex)
        }
        refreshCount = 0
        selectedLevel = 0
        // A new request is built, which drops any earlier points, boxPoints, coupons and pay type.
        _orderReq = BoxOrderReq().apply { boxId = payBox.id }
        _unboxingResultLive.value = null
        //等级
        _boxLevels = payBox.levels?.toMutableList() ?: mutableListOf()
        // The "all" level uses level 99 and takes its count fields from the number of prizes. For
        // example, 12 prizes gives 12 and 12L.
        _boxLevels.add(
            0,
            Box.Level(99,
                "全部",
                100f,
                payBox.prizes?.size ?: 0,
                payBox.prizes?.size?.toLong() ?: 0))
        // Sorts by level in descending order. "全部" stays first only if its level is the largest.
        if (_boxLevels.size > 1) {
            _boxLevels.sortWith(Comparator { o1, o2 -> compareValues(o2.level, o1.level) })
        }
        //商品
        _bannerPrizes = payBox.prizes?.toMutableList() ?: mutableListOf()
        // The box itself becomes banner item 0, with its price stored in the probability field and
        // its intro stored as the description.
        _bannerPrizes.add(0,
            Box.Prize(payBox.image,
                probability = payBox.price,
                skuDescription = payBox.intro))
        priceTextLive.value = null
    }

    fun sysDictDataDetail(key: String): LiveData<ApiResp<DictData>> {
        val result = MutableLiveData<ApiResp<DictData>>()
        viewModelScope.launch {
            // Each call returns its own LiveData, which stays empty until the request completes.
            result.value = remoteSource.getDictData(key)
        }
        return result
    }

    fun checkBoxStock(boxId: String): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = remoteSource.updateBox(boxId)
        }
        return result
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            result.value = remoteSource.checkOrderStatus(orderId)
        }
        return result
    }

    fun cratePayOrder(payType: Int, amount: String? = null, continuityIsRepeat: String? = null): LiveData<ApiResp<PayOrder>> {
        orderReq.payType = payType
        orderReq.amount = amount
        orderReq.continuityIsRepeat = continuityIsRepeat
        val result = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val resp = remoteSource.payBoxOrder(orderReq)
            // Overwritten on every response, including with null when the response has no data.
            payOrderId = resp.data?.orderId
            result.value = resp
        }
        return result
    }

    //连开配置
    fun loadBoxOpenRules(boxId: String?): LiveData<ApiResp<List<BoxContinuousRule>>> {
        val result = MutableLiveData<ApiResp<List<BoxContinuousRule>>>()
        viewModelScope.launch {
            // A null boxId is sent as an empty string.
            val resp = remoteSource.getBoxContinuousRules(boxId ?: "")
            resp.data?.let {
                //默认选中第一条
                if (it.isNotEmpty()) {
                    // The first rule is marked selected before it is published. Null data leaves
                    // continuousRulesLive unchanged.
                    it[0].isSelected = true
                }
                _continuousRulesLive.value = it
            }
            result.value = resp
        }
        return result
    }

    fun makeBoxProductGuideShowed() {
        viewModelScope.launch {
            guideRepository.markShowed()
        }
    }

    fun payOrderIdOrEmpty(): String {
        return payOrderId ?: ""
    }

    fun setDiscount(discount: Double) {
        // The equality check avoids a server round trip when the value has not changed.
        if (orderReq.points != discount) {
            orderReq.points = discount
            refreshUnboxingOrder()
        }
    }

    fun decreaseDiscountByOne() {
        // Values above 1 drop by one through BigDecimal, which is built from the double's decimal
        // text. For example, 2.3 becomes 1.3 and not 1.2999999999999998. Any value of 1 or less,
        // such as 0.7, drops to 0.0.
        orderReq.points.takeIf {
            it > 1
        }?.let {
            setDiscount(it.toBigDecimal().subtract(BigDecimal.ONE).toDouble())
        } ?: setDiscount(0.0)
    }

    fun setRate(rate: Double) {
        if (orderReq.boxPoints != rate) {
            orderReq.boxPoints = rate
            refreshUnboxingOrder()
        }
    }

    fun decreaseRateByOne() {
        // This uses the same rule as decreaseDiscountByOne. For example, 3.0 becomes 2.0 and 0.5
        // becomes 0.0.
        orderReq.boxPoints.takeIf {
            it > 1
        }?.let {
            setRate(it.toBigDecimal().subtract(BigDecimal.ONE).toDouble())
        } ?: setRate(0.0)
    }

    fun raiseRateToTarget(): Boolean {
        val currentRate = orderReq.boxPoints
        // The ceiling comes from the latest trial result. With no result it is 0.0, so the rate
        // cannot rise.
        val targetRate = unboxingResultLive.value?.data?.maxBoxPoints ?: 0.0
        return if (currentRate < targetRate) {
            //目标大于当前值才会加
            val newRate = if (currentRate + 1 <= targetRate) {
                currentRate.toBigDecimal().add(BigDecimal.ONE).toDouble()
            } else {
                targetRate
            }
            setRate(newRate)
            true
        } else {
            false
        }
    }

    fun raiseDiscountToTarget(): Boolean {
        val currentDiscount = orderReq.points
        // The ceiling is maxPoints from the latest trial result, or 0.0 if there is none.
        val targetDiscount = unboxingResultLive.value?.data?.maxPoints ?: 0.0
        return if (currentDiscount < targetDiscount) {
            //目标大于当前值才会加
            val newDiscount = if (currentDiscount + 1 <= targetDiscount) {
                currentDiscount.toBigDecimal().add(BigDecimal.ONE).toDouble()
            } else {
                targetDiscount
            }
            setDiscount(newDiscount)
            true
        } else {
            false
        }
    }

    /**
     * 同时设置折扣和返利，只刷新一次试抽结果
     */
    fun setRateAndDiscount(discount: Double, rate: Double) {
        // Both fields are written before a single refresh, so the server never sees one value
        // changed without the other.
        if (orderReq.points != discount || orderReq.boxPoints != rate) {
            orderReq.points = discount
            orderReq.boxPoints = rate
            refreshUnboxingOrder()
        }
    }

    fun setContinuousRule(rule: BoxContinuousRule) {
        currentRule = rule
    }

    fun getCurrentRule(): BoxContinuousRule = currentRule!!

    fun setCouponIds(couponIds: List<String>?) {
        orderReq.couponIds = couponIds
        // Passing false means the reply is published even if its used points differ from the
        // request.
        refreshUnboxingOrder(false)
    }

    fun getBox(boxId: String): LiveData<ApiResp<Box>> {
        val result = MutableLiveData<ApiResp<Box>>()
        viewModelScope.launch {
            val resp = remoteSource.getBoxDetail(boxId)
            result.value = resp
        }
        return result
    }

    fun getBoxCouponList(req: CouponReq): LiveData<ApiPageResp<Coupon>> {
        val result = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            // The coupon query is scoped to the order's count, so the order must exist before this
            // call.
            req.quantity = orderReq.count
            val resp = remoteSource.usableCoupons(req)
            // Selection is restored only when the order already holds coupon ids. The request is
            // scoped to the order's count.
            if (resp.isSuccess && !orderReq.couponIds.isNullOrEmpty()) {
                // 重设优惠券选中状态
                resp.data?.list?.forEachIndexed { index, coupon ->
                    orderReq.couponIds?.forEach {
                        // The inner loop repeats the same membership test once for each id, so the
                        // result is simply whether the coupon's id is in couponIds.
                        coupon.isSelect = coupon.id in orderReq.couponIds.orEmpty()
                        if (coupon.isSelect) {
                            selectedCouponIndex = index
                        }
                    }
                }
            }
            result.value = resp
        }
        return result
    }

    /**
     * 获取开出的商品列表
     */
    fun getBoxOpenedProductList(orderId: String): LiveData<ApiResp<List<BoxProduct>>> {
        val result = MutableLiveData<ApiResp<List<BoxProduct>>>()
        viewModelScope.launch {
            result.value = remoteSource.getBoxProducts(orderId)
        }
        return result
    }

    fun refreshBoxList() {
        viewModelScope.launch {
            //最多请求3次，直到成功
            var success = false
            var refreshCount = 0
            // This tries up to three times. boxes is overwritten on every attempt, so after three
            // failures it holds whatever the last failed response carried, which may be null.
            while (success.not() && refreshCount < 3) {
                refreshCount++
                val pageReq = PageReq().apply {
                    // Only a single page of up to 100 boxes is requested.
                    pageSize = 100
                }
                val resp = remoteSource.getRecommendedBoxes(pageReq)
                success = resp.isSuccess
                boxes = resp.data?.list
            }
        }
    }

    /**
     * 按当前订单参数试算开盒订单
     * @param force 为true时，仅当返回的折扣和返利与当前请求一致才更新试抽结果
     */
    fun refreshUnboxingOrder(force: Boolean = true): LiveData<ApiResp<UnboxingOrder>> {
        val result = MutableLiveData<ApiResp<UnboxingOrder>>()
        viewModelScope.launch {
            val resp = remoteSource.createBoxOrder(orderReq)
            if (resp.isSuccess) {
                resp.data?.let {
                    // With force set, a reply is published only if its used values still match
                    // orderReq at the moment it arrives. For example, if points went from 2 to 3
                    // before the reply for 2 came back, that reply is not posted to
                    // unboxingResultLive, although the returned LiveData still receives it.
                    if (!force || (it.usedPoints == orderReq.points && it.usedBoxPoints == orderReq.boxPoints)) {
                        _unboxingResultLive.value = resp
                        result.value = resp
                        return@launch
                    }
                }
            } else {
                // Failed replies are always published so observers can react to the error.
                _unboxingResultLive.value = resp
            }
            // This is reached for failures, for successes with null data, and for successful
            // replies that no longer match; none of the last two reach unboxingResultLive.
            result.value = resp
        }
        return result
    }

    /**
     * 重设订单，折扣，返利，是否适用优惠券
     */
    fun resetOrder(applyCoupon: Int, force: Boolean = true) {
        // Coupons, points and boxPoints are cleared together. With force false no refresh runs, so
        // unboxingResultLive keeps the previous trial result until a caller refreshes.
        orderReq.applyCoupon = applyCoupon
        orderReq.couponIds = null
        orderReq.points = 0.0
        orderReq.boxPoints = 0.0
        if (force) {
            refreshUnboxingOrder()
        }
    }

    fun getTextRule(id: String): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            result.value = remoteSource.getTextContent(id)
        }
        return result
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            // The profile is fetched in the background and nothing is returned to the caller.
            userRepository.fetchProfile()
        }
    }

}
