/*
 * Starts activities from the application context: openUrl views a URL, and launchChat opens a chat
 * screen for a user, passing the user's profile fields as client info.
 */
package app.user.share

import android.content.Intent
import android.net.Uri
import chat.ChatIntentBuilder
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.db.entity.User

 object ContactHelper{

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Utils.getApp().applicationContext.startActivity(intent)
    }

    fun launchChat(user: User, title: String? = null, subtitle: String? = null) {
        val clientInfo = hashMapOf(
            "name" to user.nickName,
            "avatar" to user.avatar,
            "gender" to if (user.sex == 0) "男" else "女",
            "tel" to user.mobile
        )

        val intent = ChatIntentBuilder(Utils.getApp().applicationContext)
            .setTitle(title)
            .setUserId(user.id.toString())
            .setClientInfo(clientInfo)
            .setSubtitle(subtitle)
            .build()

        Utils.getApp().applicationContext.startActivity(intent)
    }

}
