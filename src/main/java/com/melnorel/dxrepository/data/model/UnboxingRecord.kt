/*
 * Describes one box opening and the products it yielded. products is a mutable list, so entries
 * can change after parsing. The getters below turn products into four image slots, presence flags
 * and a count, all computed on each read.
 */
package com.melnorel.dxrepository.data.model

/** One box opening with the products it gave. */
data class UnboxingRecord(
    val id: String? = null,
    val recordSn: String? = null,
    val boxName: String? = null,
    val boxImage: String? = null,
    val boxPrice: Float = 0f,
    val price: String? = null,
    val payAmount: String? = null,
    val totalAmount: Float = 0f,
    val quantity: Int = 0,
    val productQuantity: Int = 0,
    val time: String? = null,
    val points: Float = 0f,
    val extraPoints: Float = 0f,
    val boxPoints: Float = 0f,
    val hideBottom: Boolean = false,
    val pointsName: String? = null,
    val note: String? = null,
    var products: MutableList<Product>? = null,
    val openedBy: String? = null,
    val singlePrice: Float = 0f,
    val productPrice: Float = 0f,
    val cardPhone: String? = null,
    val discountDisplay: String? = null,
    val linkCheckText: String? = null,
    val couponMoney: String? = null,
    val expiredTips: String? = null,
    val pointsText: String? = null,
    val verifierPronoun: String? = null,
    val statusBadgeText: String? = null,
) {
    /**
     * The same element that productImage1 reads from; null when products is null or empty.
     */
    val product get() = products?.firstOrNull()
    /**
     * A null image in an entry and a missing slot both give null, so the image alone can't tell
     * the two apart; the hasXImage flags answer whether the slot exists.
     */
    val productImage1 get() = products?.getOrNull(0)?.image
    val productImage2 get() = products?.getOrNull(1)?.image
    val productImage3 get() = products?.getOrNull(2)?.image
    val productImage4 get() = products?.getOrNull(3)?.image
    /**
     * Each flag compares the list size with its slot, treating a null list as size 0; for example,
     * three products make hasFirstImage through hasThirdImage true and hasFourthImage false.
     */
    val hasFirstImage get() = (products?.size ?: 0) > 0
    val hasSecondImage get() = (products?.size ?: 0) > 1
    val hasThirdImage get() = (products?.size ?: 0) > 2
    val hasFourthImage get() = (products?.size ?: 0) > 3
    /**
     * True only past four products, the number of image slots.
     */
    val hasMoreImages get() = (products?.size ?: 0) > 4
    val num get() = products?.size ?: 0
    /**
     * hasPrize1 to hasPrize4 repeat hasFirstImage to hasFourthImage under other names.
     */
    val hasPrize1 get() = hasFirstImage
    val hasPrize2 get() = hasSecondImage
    val hasPrize3 get() = hasThirdImage
    val hasPrize4 get() = hasFourthImage

    /** status 1 is still in the warehouse. */
    data class Product(
        val id: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        val image: String? = null,
        val type: Int = 0,
        val status: Int? = null,
        val productAmount: Float = 0f,
        val pointsAmount: Float = 0f,
        val lotAmount: Float = 0f,
        var pointsName: String? = null,
        var pointsIcon: String? = null,
        var boxPointsName: String? = null,
        var boxPointsIcon: String? = null,
        val number: Int = 0,
        val numberString: String? = null,
        val boxName: String? = null,
        val recordDate: String? = null,
        val payAmount: String? = null,
        val percent: Float = 0f,
    ) {
        /**
         * A null status, which is the default, reads as inactive.
         */
        val isStatusActive: Boolean
            get() = status == 1
    }
}
