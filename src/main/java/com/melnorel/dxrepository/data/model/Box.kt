/*
 * Holds one box with its images, price, levels, prizes and skin, the last three as nested types.
 * Only prizes is mutable. The thirteen prizeN getters are computed from prizes on each read rather
 * than stored, giving fixed-position access with null for an absent slot.
 */
package com.melnorel.dxrepository.data.model

/**
 * A blind box. type -99 marks a product row and 99 a video row in mixed lists; prizeN is the
 * N-th entry of prizes.
 */
data class Box(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val boxImage: String? = null,
    val sideImage: String? = null,
    val coverImage: String? = null,
    val gifUrl: String? = null,
    val backgroundUrl: String? = null,
    val bottomImage: String? = null,
    val intro: String? = null,
    val price: Float = 0f,
    val type: Int = 0,
    val style: Int = 0,
    val itemType: Int = 0,
    val soldQuantity: String? = null,
    val statusText: String? = null,
    val valueRange: String? = null,
    val flag: String? = null,
    val channelMemberValue: String? = null,
    val videoUrl: String? = null,
    val positionOffset: Float = 0f,
    val decomposePrice: Float = 0f,
    val skin: Skin? = null,
    val levels: List<Level>? = null,
    var prizes: List<Prize>? = null,
) {
    /**
     * Each prizeN getter reads prizes on every call, so replacing prizes changes them at once.
     * getOrNull gives null both when prizes is null and when the index is past the end; for
     * example, three prizes make prize4 through prize13 null.
     */
    val prize1 get() = prizes?.getOrNull(0)
    val prize2 get() = prizes?.getOrNull(1)
    val prize3 get() = prizes?.getOrNull(2)
    val prize4 get() = prizes?.getOrNull(3)
    val prize5 get() = prizes?.getOrNull(4)
    val prize6 get() = prizes?.getOrNull(5)
    val prize7 get() = prizes?.getOrNull(6)
    val prize8 get() = prizes?.getOrNull(7)
    val prize9 get() = prizes?.getOrNull(8)
    val prize10 get() = prizes?.getOrNull(9)
    val prize11 get() = prizes?.getOrNull(10)
    val prize12 get() = prizes?.getOrNull(11)
    /**
     * prize13 is the last slot, so any entry beyond the thirteenth has no getter and can be
     * reached only through prizes.
     */
    val prize13 get() = prizes?.getOrNull(12)

    /** Level 99 is the "all" tab. */
    data class Level(
        val level: Int = 0,
        val title: String? = null,
        val probability: Float = 0f,
        val prizeCount: Int = 0,
        val remainCount: Long = 0,
        val name: String? = null,
    )

    /**
     * One prize the box can give, with its own images, price, level and count.
     */
    data class Prize(
        val image: String? = null,
        val probability: Float = 0f,
        val skuDescription: String? = null,
        val id: String? = null,
        val productId: String? = null,
        val level: Int = 0,
        val name: String? = null,
        val price: Float = 0f,
        val count: Int = 0,
        val bubbleImage: String? = null,
        val sideImage: String? = null,
        val backgroundImage: String? = null,
        val tip: String? = null,
    )

    /** The six faces of the box; image is its flat picture. */
    data class Skin(
        val image: String? = null,
        val top: String? = null,
        val back: String? = null,
        val front: String? = null,
        val right: String? = null,
        val bottom: String? = null,
        val left: String? = null,
    )
}
