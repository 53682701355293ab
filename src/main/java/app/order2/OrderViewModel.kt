/*
 * Exposes order and payment network calls to the UI as LiveData. Each request method creates a
 * fresh MutableLiveData, launches a coroutine in viewModelScope that awaits a suspend call on
 * remoteSource, and sets the result on it. The LiveData is returned at once, still empty, and gets
 * one value when the call completes. If the view model is cleared first, the coroutine is
 * cancelled and observers receive nothing.
 */
package app.order2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class OrderViewModel constructor(dataManager: DataManager) : DataViewModel(dataManager) {
    /**
     * Built on first access; every later access returns that same instance.
     */
    val orderReq by lazy { UserOrderReq() }

    /**
     * Not cached: every read of user calls getUser() again.
     */
    val user: LiveData<User>
        get() = userRepository.getUser()

    fun mallPay(payReq: PayReq): LiveData<ApiResp<PayOrder>> {
        val liveData = MutableLiveData<ApiResp<PayOrder>>()
        // Assigning value directly is allowed here because viewModelScope runs on the main
        // dispatcher.
        viewModelScope.launch {
            val payOrder = remoteSource.pay(payReq)
            liveData.value = payOrder
        }
        return liveData
    }

    fun fetchUserOrders(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val liveData = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            val resp = remoteSource.getOrders(req)
            liveData.value = resp
        }
        return liveData
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = remoteSource.checkOrderStatus(orderId)
            liveData.value = resp
        }
        return liveData
    }

    fun confirmReceipt(req: ReceiptReq): LiveData<ApiResp<Void>> {
        // The same pattern as the methods above, with apply making the new LiveData the receiver.
        return MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                value = remoteSource.validReceiptCode(req)
            }
        }
    }

    fun cancelOrder(req: CancelOrderReq): LiveData<ApiResp<Void>> {
        return MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                value = remoteSource.closeOrder(req)
            }
        }
    }
}
