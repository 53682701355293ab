/*
 * Opens the chat screen for a user by passing their nickname, avatar, a gender label and mobile
 * number as client info; sex 0 gives the first label, any other value the second.
 */
package app.picture

import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.db.entity.User
import chat.ChatIntentBuilder

object UserChatLauncher {
    fun openChat(user: User) {
        val options = hashMapOf(
            "name" to user.nickName,
            "avatar" to user.avatar,
            "gender" to if (user.sex == 0) "男" else "女",
            "tel" to user.mobile
        )
        val intent = ChatIntentBuilder(Utils.getApp().applicationContext)
            .setUserId(user.id.toString())
            .setClientInfo(options)
            .build()
        Utils.getApp().applicationContext.startActivity(intent)
    }
}
