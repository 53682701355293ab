/*
 * Reads a font from a styled attribute array on Android O and later, throwing when the attribute
 * holds no font.
 */
package typeface

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.StyleableRes
import androidx.annotation.RequiresApi
import androidx.annotation.DoNotInline

@RequiresApi(Build.VERSION_CODES.O)
internal object TypefaceHelper {
    @JvmStatic
    @DoNotInline
    fun loadFont(typedArray: TypedArray, @StyleableRes index: Int): Typeface {
        return typedArray.getFont(index)!!
    }
}
