package com.melnorel.dxrepository.data.model.game

/** A game account delivered with an order. */
data class Account(
    val account: String? = null,
    val password: String? = null,
)
