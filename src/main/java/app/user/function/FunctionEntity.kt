/*
 * One function tile: its type, icon, label, optional navigation target and a replaceable label
 * text.
 */
package app.user.function

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

data class FunctionEntity(
    val function: FunctionType,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val destination: NavDirections? = null,
    var nameText: String? = null,
)
