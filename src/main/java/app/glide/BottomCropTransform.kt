/*
 * A Glide transformation that scales a bitmap uniformly until it covers the output size. Only one
 * axis is then cut off. transform works out the scale and offsets, then draws into a pooled
 * ARGB_8888 bitmap through drawBitmap. Every instance is equal and writes the same cache-key
 * bytes, so Glide caches results from all instances under one key.
 */
package app.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 按比例缩放填满目标尺寸：较宽时水平居中裁剪，否则底部对齐
 */
class BottomCropTransform : BitmapTransformation() {

    companion object {
        const val ID = "com.melnorel.dxui.BottomCrop"
        val paint: Paint
            get() {
                return PAINT
            }
        const val VERSION = 6

        private val ID_BYTES = ID.toByteArray()
        /**
         * Dithering plus bitmap filtering smooths the scaled image.
         */
        private val PAINT = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)

        fun drawBitmap(source: Bitmap, target: Bitmap, matrix: Matrix) {
            // Glide's shared drawing lock is held for the whole draw and released in finally, even
            // if drawing throws.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                val canvas = Canvas(target)
                canvas.drawBitmap(source, matrix, paint)
                // Detaches the target so the short-lived canvas no longer refers to it.
                canvas.setBitmap(null)
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the constant ID goes into the key, which matches equals treating all instances as
        // one.
        messageDigest.update(ID_BYTES)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val matrix = Matrix()
        var dx = 0f
        var dy = 0f
        var scale: Float
        // Cross-multiplying compares aspect ratios without division. For a 200x100 source and a
        // 100x100 output, 20000 > 10000, so the source is wider: scale = 1 and dx = (100 - 200) /
        // 2 = -50, which centers the image and cuts 50 pixels from each side.
        if (toTransform.width * outHeight > toTransform.height * outWidth) {
            scale = outHeight / toTransform.height.toFloat()
            dx = (outWidth - toTransform.width * scale) * 0.5f
        } else {
            scale = outWidth / toTransform.width.toFloat()
            // dy is zero or negative. For a 100x300 source and a 100x100 output, scale = 1 and dy
            // = 100 - 300 = -200, so the bottom 100 rows fill the output and the top is cut.
            dy = outHeight - toTransform.height * scale
        }
        matrix.setScale(scale, scale)
        // Scaling comes first and translation after, so the offsets are in output pixels. Both get
        // an extra half pixel.
        matrix.postTranslate(dx + 0.5f, dy + 0.5f)
        val bitmap = pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]
        drawBitmap(toTransform, bitmap, matrix)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is BottomCropTransform
    }

    override fun hashCode(): Int {
        return -1888181383
    }
}
