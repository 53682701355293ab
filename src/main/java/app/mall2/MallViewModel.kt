/*
 * Backs the mall category, product list, product detail and hot-list screens. Each fetch method
 * starts a coroutine in viewModelScope, calls apiService and hands back a new LiveData at once,
 * which receives the response when the call returns. Loading a detail stores productDetail and
 * then sets favoriteState. Favorite toggling flips that state on success. The buy-now members
 * compare the shown productDetail with the stock LiveData before loading SKUs and specs and
 * building the order.
 */
package app.mall2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.spec.SpecViewModel
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class MallViewModel(dataManager: DataManager) : SpecViewModel(dataManager) {

    // ========== 状态字段 ==========
    var topSize = 0                                         // 热门盲盒的分组数量
        /**
         * Set together with productSize, only by getHotPageList. Both stay 0 until the first hot
         * list arrives and are at least 1 after it, because an empty source becomes one empty
         * group.
         */
        private set
    var productSize = 0                                     // 热门商品的分组数量
        private set
    /**
     * Written by getMallProductDetail; isShowing compares its id with the stock's product id.
     */
    var productDetail: MallProductDetail? = null            // 商品详情

    /**
     * 详情页：收藏状态（true表示已收藏，false表示未收藏）
     */
    private val favoriteState = MutableLiveData<Boolean>()

    private val exchangeText = MutableLiveData<String?>()

    private val itemCount = MutableLiveData<Int?>()

    fun getFavoriteState(): LiveData<Boolean> = favoriteState

    fun getExchangeText(): LiveData<String?> = exchangeText

    fun getItemCount(): LiveData<Int?> = itemCount

    /**
     * 热门盲盒的分组数量
     */
    fun getBoxGroupCount(): Int = topSize

    // -------------------- 分类页相关接口 --------------------

    /**
     * 商城，分类列表接口
     */
    fun getMallCategoryList(req: CategoryReq): LiveData<com.melnorel.dxrepository.data.network.response.ApiResp<List<Category>>> {
        // Every call makes a new LiveData and a new request, so observers must watch the returned
        // instance rather than an earlier one.
        val liveData =
            MutableLiveData<com.melnorel.dxrepository.data.network.response.ApiResp<List<Category>>>()
        viewModelScope.launch {
            var resp = apiService.getCategoryList(req)
            liveData.postValue(resp)
        }
        return liveData
    }

    /**
     * 商城，商品列表接口
     */
    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            liveData.postValue(apiService.getPrizeList(req))
        }
        return liveData
    }

    fun getMallRecommendProductList(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            liveData.postValue(apiService.getMallProducts(req))
        }
        return liveData
    }

    // -------------------- 商品详情页相关接口 --------------------

    /**
     * 获取商品详情
     */
    fun getMallProductDetail(productId: String): LiveData<ApiResp<MallProductDetail>> {
        val liveData = MutableLiveData<ApiResp<MallProductDetail>>()
        viewModelScope.launch {
            // The detail is published and cached first; the favorite check starts only after this
            // request returns, and it runs even when the detail has no data.
            liveData.value = apiService.getPrizeDetail(productId)
            productDetail = liveData.value?.data
            // 获取收藏状态
            val favorite = apiService.checkFavorite(FavoriteReq(productId, null, 1))
            // A null result counts as not favorited, so a failed check shows the product as not
            // favorited.
            favoriteState.value = favorite.data ?: false
        }
        return liveData
    }

    /**
     * 收藏/取消收藏商品
     */
    fun favoriteProduct(req: FavoriteReq, oldState: Boolean): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val booleanApiResp = apiService.updateFavorite(req)
            liveData.value = booleanApiResp
            // oldState：之前的收藏状态，收藏成功则取反
            favoriteState.value = if (booleanApiResp.isSuccess) !oldState else oldState
        }
        return liveData
    }

    /** Buy now loads the shown product's specs and SKUs first unless they are loaded (the spec sheet and the order read them). */
    val isShowing get() = getStockLiveData().value?.productId != productDetail?.id

    /**
     * SKUs refresh first; only a successful refresh goes on to loadSpecList. A failed response is
     * wrapped in a new LiveData so the observer still receives it. Each new refresh value restarts
     * this chain.
     */
    fun placeOrderBatchSync(productId: String) = refreshSkus(productId).switchMap { if (it.isSuccess) loadSpecList(productId) else MutableLiveData(it) }

    /** The order for the selected SKU, with the quantity the spec sheet set (1 without it). */
    fun getNowBatchOrder() = createOrderReq()?.apply { quantity = getCurrentStock().quantity.coerceAtLeast(1) }

    // -------------------- 公共接口 --------------------

    /**
     * 获取兑换规则说明文本
     */
    fun getExchangeTextRule(): LiveData<ApiResp<String>> {
        val liveData = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            liveData.value = apiService.getTextContent("27")
        }
        return liveData
    }

    /**
     * 获取商城热门列表
     * 推荐盲盒和推荐商品各按每6条分组，拼接后返回（盲盒分组在前，商品分组在后）
     * 任一列表为空时以一个空分组代替
     */
    fun getHotPageList(): LiveData<List<List<Box>>> {
        val liveData = MutableLiveData<List<List<Box>>>()
        viewModelScope.launch {
            // 获取推荐盲盒，每6条为一组
            val hotPageList = apiService.getRecommendedBoxes(
                PageReq().apply {
                    // With 24 per page, each list yields at most 4 groups of 6.
                    pageSize = 24
                }
            )
            // Null data gives one empty group. An empty list chunks to no groups, which the check
            // below replaces. For example, 14 boxes give groups of 6, 6 and 2.
            var hotList: List<List<Box>> = hotPageList.data?.list?.chunked(6) ?: listOf(emptyList())
            if (hotList.isEmpty()) {
                hotList = listOf(emptyList())
            }
            // 获取推荐商品，转换为Box格式后每6条为一组
            val productPageList = apiService.getMallProducts(PageReq().apply {
                pageSize = 24
            })
            var productBoxList: List<List<Box>> = productPageList.data?.list?.map { product ->
                // 商品转换为Box时，type固定为-99
                Box(
                    product.id,
                    product.title,
                    image = product.mainIcon,
                    price = product.price?.toFloat() ?: 0f,
                    type = -99
                )
            }?.chunked(6) ?: listOf(emptyList())
            if (productBoxList.isEmpty()) {
                productBoxList = listOf(emptyList())
            }

            // 分别记录盲盒和商品分组数量，用于分隔渲染
            topSize = hotList.size
            productSize = productBoxList.size
            // 拼接：盲盒分组在前，商品分组在后
            liveData.value = hotList + productBoxList
        }
        return liveData
    }

    // -------------------- LiveData 状态管理 --------------------

    /**
     * 设置兑换文本
     */
    fun setExchangeText(exchangeText: String?) {
        this.exchangeText.value = exchangeText
    }

    /**
     * 设置物品数量
     */
    fun setItemCount(itemCount: Int) {
        // Takes a non-null count, while the exposed LiveData allows null.
        this.itemCount.value = itemCount
    }
}
