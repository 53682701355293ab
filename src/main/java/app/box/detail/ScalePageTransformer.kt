/*
 * Scales banner pages down toward minScale as they move away from the center, shifting the pivot
 * so that neighboring pages shrink toward the current one.
 */
package app.box.detail

import android.view.View
import com.youth.banner.transformer.BasePageTransformer

/**
 * 缩放PageTransformer
 */
class ScalePageTransformer(private val minScale: Float = 0.85f) : BasePageTransformer() {
    override fun transformPage(page: View, position: Float) {
        val w = page.width
        page.pivotY = (page.height / 2).toFloat()
        page.pivotX = (w / 2).toFloat()
        if (position < 0) { //0  -1
            // At position -0.5 with minScale 0.85 the scale is 0.925 and pivotX is three quarters
            // of the width, reaching the right edge at -1.
            val scaleX = minScale + (1f + position) * (1f - minScale)
            val scaleY = minScale + (1f + position) * (1f - minScale)
            page.scaleX = scaleX
            page.scaleY = scaleY
            page.pivotX = (w * (0.5f + 0.5f * -position))
        } else { // 0 1
            val scaleX = minScale + (1f - position) * (1f - minScale)
            val scaleY = minScale + (1f - position) * (1f - minScale)
            page.scaleX = scaleX
            page.scaleY = scaleY
            page.pivotX = (w * ((1f - position) * 0.5f))
        }
    }
}
