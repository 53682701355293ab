package com.melnorel.dxrepository.data.model

data class Points(
    val amount: String? = null,
    val total: Double = 0.0,
) {
    /** The balance's digits, drawn one image each. */
    val chars get() = amount
}
