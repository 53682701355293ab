package typeface

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import d.c1_2
import d.t0_2
import d.t_2

@t0_2(Build.VERSION_CODES.O)
internal object TypefaceHelper {
    @JvmStatic
    @t_2
    fun loadFont(typedArray: TypedArray, @c1_2 index: Int): Typeface {
        // The non-null assertion throws when the attribute at index holds no font.
        return typedArray.getFont(index)!!
    }
}
