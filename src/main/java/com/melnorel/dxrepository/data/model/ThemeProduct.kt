/*
 * The derived flags test the two amounts, and the positional getters pick up to five prizes from
 * prizeList.
 */
package com.melnorel.dxrepository.data.model

/** An entry of a theme: type 1 a product, 2 a box (with its first prizes). */
data class ThemeProduct(
    val id: String = "",
    val type: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val price: String? = null,
    val stock: String? = null,
    val soldQuantity: String? = null,
    val pointsAmount: Float = 0f,
    val boxPointsAmount: Float = 0f,
    val prizeList: List<Box.Prize>? = null,
) {
    /**
     * True only for a strictly positive amount; 0 and negative values give false.
     */
    val hasPoints: Boolean
        get() = pointsAmount > 0

    val hasBoxPoints: Boolean
        get() = boxPointsAmount > 0

    /**
     * Null when prizeList is null or too short; for example, two prizes leave thirdPrize onward
     * null.
     */
    val firstPrize get() = prizeList?.getOrNull(0)
    val secondPrize get() = prizeList?.getOrNull(1)
    val thirdPrize get() = prizeList?.getOrNull(2)
    val fourthPrize get() = prizeList?.getOrNull(3)
    val fifthPrize get() = prizeList?.getOrNull(4)
}
