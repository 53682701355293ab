/*
 * Pins the font scale to 1 for this activity, so sp text ignores the user's system font size; for
 * example, at a system scale of 1.3 a 14sp label still renders as 14dp.
 */
package app.base

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity

open class FontScaleActivity : AppCompatActivity() {

    // Ignore the system font size on runtime by hooking our Activity.getResources()
    override fun getResources(): Resources {
        val r = super.getResources()
        if (r.configuration.fontScale != 1f) {
            val config = Configuration(r.configuration).apply { fontScale = 1f }
            @Suppress("Deprecation")
            r.updateConfiguration(config, r.displayMetrics)
        }
        return r
    }
}
