package com.melnorel.dxrepository.data.model

/** A group of the user's warehouse products (one box opening). */
data class UserProduct(
    val title: String? = null,
    val products: List<Product>? = null,
) {
    data class Product(
        val id: String? = null,
        val skuId: String? = null,
        val unionId: String? = null,
        val orderId: String? = null,
        val detailId: String? = null,
        val boxId: String? = null,
        val boxName: String? = null,
        val name: String? = null,
        val image: String? = null,
        val spec: String? = null,
        val code: String? = null,
        val remark: String? = null,
        val time: String? = null,
        val price: Float = 0f,
        val oriPrice: String? = null,
        val count: Int = 0,
        val quantity: Int = 0,
        val points: Float = 0f,
        val boxPoints: Float = 0f,
        val swapPoints: Float = 0f,
        val status: Int = 0,
        val isBox: Boolean = false,
        val isInSwap: Boolean = false,
        val isAvailable: Boolean = true,
        var totalCount: Int = 0,
        var selectNoWaitExpire: Int = 0,
        val pointsHitPrice: String? = null,
        val pointsHit: Float = 0f,
        val pointPrice: Float = 0f,
        val priceText: String? = null,
        val swapPayAmount: Float = 0f,
        val arrowUrl: String? = null,
        val taxText: String? = null,
        val checkUrl: String? = null,
        val realPayAmount: Float = 0f,
        val orderNo: String? = null,
        val usePrice: Boolean = false,
        val giftFriend: Boolean = false,
        val dropWeightValue: Float = 0f,
        val remainingValue: Float = 0f,
    ) {
        var isSelected: Boolean = false
        var isDisabled: Boolean = false
        var specId: String? = null
        var specName: String? = null
        var specImage: String? = null
        var specCode: String? = null
        var specPrice: String? = null

        /** The row's own id, what its breakdown, receipt and spec choice hand on (skuId names the catalogue product). */
        val productId get() = id

        /** A product with SKUs gets one chosen before it is selected or received. */
        fun needsSpec() = skuId != null && specId == null && spec == null
        fun boxOrderId() = orderId
        fun productName() = name
        /** A friend's gift: its record button opens the gift record (the row's label), others the unboxing record. */
        fun isUnboxing() = giftFriend

        /** status 0 is held in the warehouse. */
        val isNormalState: Boolean
            get() = status == 0

        val imageUrl get() = image

        /** The product's value, as the swap picker sums it. */
        val ratio get() = price

        /** The pending row's buttons (by the binding's order of the row's ids: fast resell, swap, gift) show for a held product. */
        fun shouldDisplayResellButton() = isNormalState
        fun shouldDisplayReceiveButton() = isNormalState
        fun shouldDisplayDownShelfButton() = isNormalState
        fun shouldDisplayCheckGiftButton() = giftFriend
    }
}
