package com.melnorel.dxrepository.data.model

/** A spec (size, colour) of a product with its values. */
data class Specification(
    val id: Int? = null,
    val name: String? = null,
    val attributes: List<Attribute>? = null,
) {
    data class Attribute(
        val id: Int? = null,
        val specId: Int? = null,
        val valueId: Int = 0,
        val code: String? = null,
        val name: String? = null,
        val stock: Long = 0,
    ) {
        var isSoldOut: Boolean = false

        /** The value's code as a SKU's specKey lists it. */
        val key get() = code

        fun isEmptyStock() = stock <= 0
    }
}
