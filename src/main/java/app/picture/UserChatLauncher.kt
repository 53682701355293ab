package app.picture

import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.db.entity.User
import kk.l_2

object UserChatLauncher {
    fun openChat(user: User) {
        val options = hashMapOf(
            "name" to user.nickName,
            "avatar" to user.avatar,
            "gender" to if (user.sex == 0) "男" else "女",
            "tel" to user.mobile
        )
        val intent = l_2(Utils.getApp().applicationContext)
            .f(user.id.toString())
            .e(options)
            .a()
        Utils.getApp().applicationContext.startActivity(intent)
    }
}
