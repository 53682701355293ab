package com.melnorel.dxrepository.data.model

data class Points(
    val amount: String? = null,
)
