package app.openbox3

import android.content.Context
import com.blankj.utilcode.util.Utils

/** Whether the box product guide has been shown, kept in the app's preferences. */
class GuideRepository(context: Context) {
    private val prefs = context.getSharedPreferences("guide", Context.MODE_PRIVATE)

    fun markShowed() = prefs.edit().putBoolean("box_product_guide", true).apply()
}

val OpenBoxViewModel.guideRepository get() = GuideRepository(Utils.getApp())
