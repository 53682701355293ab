/*
 * Uses the shape_divider_line drawable as the divider of a standard DividerItemDecoration; if the
 * lookup returns null, the default divider is kept.
 */
package app.ui.decor

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import com.melnorel.dxui.R

class ShapeDividerItemDecoration(context: Context, orientation: Int = VERTICAL): DividerItemDecoration(context, orientation){

    init {
        context.getDrawable(R.drawable.shape_divider_line)?.let {
            setDrawable(it)
        }
    }
}
