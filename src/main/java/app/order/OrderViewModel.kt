/*
 * Order screen calls for checking payment, confirming receipt, listing orders and paying. The four
 * request methods each return a new LiveData that a coroutine in viewModelScope fills once, so
 * callers must observe that returned object. The user comes from userRepository instead.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class OrderViewModel(
    dataManager: DataManager
) : DataViewModel(dataManager) {

    /**
     * Created on first access and then reused, so field changes carry over between later queries;
     * orderType starts as "4".
     */
    val orderReq: UserOrderReq by lazy {
        UserOrderReq().apply {
            orderType = "4"
        }
    }

    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        return MutableLiveData<ApiResp<Boolean>>().apply {
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so value can be set directly; if the
                // ViewModel is cleared before the call returns, nothing is emitted.
                value = remoteSource.checkOrderStatus(orderId)
            }
        }
    }

    fun confirmReceipt(req: ReceiptReq): LiveData<ApiResp<Void>> {
        return MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                value = remoteSource.validReceiptCode(req)
            }
        }
    }

    /**
     * Passes the repository's LiveData straight through, with no coroutine launched here.
     */
    fun getUser(): LiveData<User> = userRepository.getUser()

    fun getUserOrder(req: UserOrderReq): LiveData<ApiPageResp<Order>> =
        MutableLiveData<ApiPageResp<Order>>().apply {
            viewModelScope.launch {
                value = remoteSource.getOrders(req)
            }
        }

    fun mallPay(payReq: PayReq): LiveData<ApiResp<PayOrder>> =
        MutableLiveData<ApiResp<PayOrder>>().apply {
            viewModelScope.launch {
                value = remoteSource.pay(payReq)
            }
        }
}
