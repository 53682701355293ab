package app.render

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxbox.turntable.TurntableView
import app.bubble.GlResourceLoader as GlTextureHelper

/**
 * One of SLOT_COUNT equal arcs of the turntable's side wall, showing the cover image loaded from
 * its URL. Nothing is drawn until the image has arrived and been uploaded on the GL thread.
 */
class CoverSlot(private val mv: TurntableView, scale: Float, radius: Float, spacing: Float, segments: Int, index: Int) {

    private val arc = SideRing(mv, scale, radius, spacing, segments,
            index * 360f / SLOT_COUNT, 360f / SLOT_COUNT)

    private var textureId = -1

    @Volatile
    private var bitmap: Bitmap? = null

    private val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    fun draw(matrixState: MatrixStack) {
        bitmap?.let {
            textureId = GlTextureHelper.loadTexture(it)
            bitmap = null
        }
        if (textureId >= 0) arc.draw(textureId, matrixState)
    }

    /** May be called from the GL thread; Glide is started on the main thread. */
    fun setCoverUrl(url: String) {
        mv.post { Glide.with(mv.context).asBitmap().load(url).into(target) }
    }

    companion object {
        const val SLOT_COUNT = 13
    }
}
