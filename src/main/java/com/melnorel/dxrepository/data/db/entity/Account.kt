package com.melnorel.dxrepository.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The signed-in account: the token the API issued at login and the mobile it belongs to. */
@Entity(tableName = "account")
data class Account(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var token: String? = null,
    var mobile: String? = null,
) {
    fun isLogin(): Boolean = !token.isNullOrEmpty()
}
