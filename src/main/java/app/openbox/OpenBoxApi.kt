/*
 * Maps screen requests to navigation directions: each method forwards its arguments to one
 * AppDirections factory and returns the NavDirections it builds. Building the object does not
 * navigate; a caller still has to hand it to the navigation component. There is no shared state
 * and no required call order, so any method can be called at any time. Default values here apply
 * only when a caller omits an argument, and they are passed through unchanged.
 */
package app.openbox

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import androidx.navigation.NavDirections
import navigation.AppDirections

/**
 * Every member lives in the companion object, so callers use OpenBoxApi.fetchCart() and similar
 * without creating an instance.
 */
class OpenBoxApi {
    companion object {
        /**
         * 帮助，问题解决页面
         */
        fun fetchBreakdown(breakdownId: String? = null, toOrder:Boolean = false,orderId:String? = null): NavDirections {
            // Named arguments are used here, so the mapping stays correct even if the factory
            // lists its parameters in a different order.
            return AppDirections.actionToBreakdownFragment(
                breakdownId = breakdownId,
                toOrder = toOrder,
                orderId = orderId
            )
        }

        /**
         * @description 挑选选项
         */
        fun pickOption(selectedId: String? = null, requestKey: String? = null): NavDirections {
            // Arguments are passed by position, so selectedId and requestKey must match the
            // factory's parameter order. Both are String?, so swapping them would still compile
            // but would send the wrong values.
            return AppDirections.actionGlobalToPickOptionDFragment(selectedId, requestKey)
        }

        /**
         * 提货页面
         */
        fun shipOrder(orderId: String? = null, isMultiPack: Boolean = false): NavDirections {
            return AppDirections.actionToShipOrderFragment(orderId, isMultiPack)
        }

        /**
         * 物品回收页面
         */
        fun submitResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections {
            // This call is positional, and resellId and orderId are both String?. Keep this order
            // in step with the factory, because the compiler will not catch a swap between them.
            return AppDirections.actionToResellFragment(resellId, toOrder, orderId, type)
        }

        /**
         * 打开网页
         */
        fun openWebPage(title: String?, url: String): NavDirections {
            // Only url is required here; a null title is forwarded as is.
            return AppDirections.actionToWebFragment(title = title, url = url)
        }

        /**
         * 跳转支付页
         */
        fun submitOrder(orderInfoReq: OrderReq): NavDirections {
            return AppDirections.actionToPlaceOrderFragment(request = orderInfoReq)
        }

        /**
         * 挑选物品发送
         */
        fun sendGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections {
            return AppDirections.actionToGiftFragment(
                giftId = giftId,
                toRecord = toRecord,
                recordId = recordId,
                type = type,
                isV2 = isV2
            )
        }

        /**
         * 获取挑选结果
         */
        fun fetchResult(requestKey: String): NavDirections {
            // Unlike pickOption, this method requires requestKey, so a result screen is never
            // opened without a key.
            return AppDirections.actionGlobalToResultFragment(requestKey = requestKey)
        }

        /**
         * 开箱页面
         */
        fun openBox(
            isOpenBox: Boolean = false,
            unboxingAmount: String? = null
        ): NavDirections {
            return AppDirections.actionToOpenBoxFragment(
                isOpenBox = isOpenBox,
                unboxingAmount = unboxingAmount
            )
        }

        /**
         * 提货订单详情
         */
        fun fetchOrderDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            // The caller's orderStatus is passed under the name status. When no status is given,
            // -1 is forwarded as the default.
            return AppDirections.actionToOrderDetailFragment(
                status = orderStatus,
                detailId = detailId
            )
        }

        /**
         * 提货订单列表
         */
        fun fetchOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return AppDirections.actionToOrderListFragment(
                status = orderStatus,
                detailId = detailId
            )
        }

        /**
         * Cart
         */
        fun fetchCart(): NavDirections {
            return AppDirections.actionToCartFragment()
        }

        /**
         * @description Records
         */
        fun fetchRecords(): NavDirections {
            return AppDirections.actionToRecordsFragment()
        }


        fun fetchBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections {
            // Type defaults to 0 here, while sendGift and submitResell default their type to 1.
            return AppDirections.actionToBoxDetailFragment(
                boxId = boxId,
                themeId = themeId,
                type = type,
                isSearch = isSearch,
                couponId = couponId
            )
        }

        fun fetchProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections {
            // Every parameter is nullable or defaulted, so fetchProductDetail() with no arguments
            // still builds a valid direction.
            return AppDirections.actionToProductDetailFragment(
                productId = productId,
                categoryId = categoryId,
                subcategoryId = subcategoryId,
                isSearch = isSearch,
                query = query,
                couponId = couponId
            )
        }

        fun fetchProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections {
            // CategoryId is passed as the argument named id. The parameter order differs from
            // fetchProductDetail, which takes productId first. A positional call copied from one
            // method to the other would silently swap the ids.
            return AppDirections.actionToProductsFragment(
                id = categoryId,
                subcategoryId = subcategoryId,
                productId = productId,
                isSearch = isSearch,
                query = query,
                couponId = couponId
            )
        }

        fun fetchFaq(): NavDirections {
            // FetchFaq, fetchSettings, pickOption, fetchResult and openUrl are the only methods
            // here that use the actionGlobal factories. The rest use actionTo factories.
            return AppDirections.actionGlobalToFAQFragment()
        }

        fun fetchSettings(): NavDirections {
            return AppDirections.actionGlobalToSettingsFragment()
        }

        fun fetchSwapList(): NavDirections {
            return AppDirections.actionToSwapListFragment()
        }

        fun cancelOrder(orderId: String? = null): NavDirections {
            return AppDirections.actionToCancelFragment(orderId = orderId)
        }

        fun fetchOrderStatus(orderId: String? = null): NavDirections {
            return AppDirections.actionToStatusFragment(orderId = orderId)
        }

        fun submitSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections {
            // When origin is null, a null array is forwarded; it is not replaced with an empty
            // one.
            return AppDirections.actionToSwapFragment(
                position = position,
                toSwapList = toSwapList,
                toSwapRecord = toSwapRecord,
                origin = origin
            )
        }

        fun fetchAddressList(): NavDirections {
            return AppDirections.actionToAddressFragment()
        }

        fun fetchUserInfo(): NavDirections {
            return AppDirections.actionToUserInfoFragment()
        }

        fun openUrl(url: String): NavDirections {
            // Unlike openWebPage, this uses the global web action and passes no title.
            return AppDirections.actionGlobalToWebFragment(url = url)
        }

        fun fetchBoxList(): NavDirections {
            return AppDirections.actionToBoxListFragment()
        }

        fun fetchOrdersByStatus(status: Int = -1): NavDirections {
            // When no status is given, -1 is forwarded, the same default used by fetchOrderDetail
            // and fetchOrderList.
            return AppDirections.actionToStatusOrdersFragment(status = status)
        }

        fun fetchWallet(): NavDirections {
            return AppDirections.actionToWalletFragment()
        }

        fun fetchRewards(): NavDirections {
            return AppDirections.actionToRewardsFragment()
        }

        fun fetchHistory(): NavDirections {
            // This is the last of the methods that take no arguments. Each of them simply returns
            // its factory's direction.
            return AppDirections.actionToHistoryFragment()
        }
    }
}
