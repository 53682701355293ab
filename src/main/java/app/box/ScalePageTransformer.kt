/*
 * Scales banner pages about their centres according to their distance from the current page. At
 * position 0 a page is full size, and it shrinks linearly to widthScale by heightScale as position
 * reaches −1 or 1.
 */
package app.box

import android.view.View
import com.youth.banner.transformer.BasePageTransformer

class ScalePageTransformer(
    private val widthScale: Float = 0.8627f,
    private val heightScale: Float = 0.8618f
) : BasePageTransformer() {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        // Integer division: a width of 101 puts the pivot at 50.
        page.pivotY = (page.height / 2).toFloat()
        page.pivotX = (pageWidth / 2).toFloat()
        if (position < 0f) {
            // For example, position −0.5 gives 0.8627 + 0.1373 × 0.5 ≈ 0.9314. Beyond −1 the scale
            // stays at the minimum.
            val newWidth = if (position < -1f) {
                widthScale
            } else {
                widthScale + (1f - widthScale) * (1f + position)
            }
            val newHeight = if (position < -1f) {
                heightScale
            } else {
                heightScale + (1f - heightScale) * (1f + position)
            }
            page.scaleX = newWidth
            page.scaleY = newHeight
        } else {
            val newWidth = if (position > 1f) {
                widthScale
            } else {
                widthScale + (1f - widthScale) * (1f - position)
            }
            val newHeight = if (position > 1f) {
                heightScale
            } else {
                heightScale + (1f - heightScale) * (1f - position)
            }
            page.scaleX = newWidth
            page.scaleY = newHeight
        }
    }
}
