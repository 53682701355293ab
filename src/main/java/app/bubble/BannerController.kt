/*
 * Splits the drawing area vertically into one, two or three textured strips chosen by mode, and
 * gives each strip the image URL for its position. prepare builds the quads and needs a current GL
 * context; release then draws them, and setUrls may run before or after prepare.
 */
package app.bubble

import android.content.Context

/**
 * Banner Controller
 */
class BannerController(private val context: Context) : BaseAnimator() {
    /** 图片List */
    private var quads: Array<BannerQuad>? = null

    @Volatile
    private var topUrl: String? = null

    @Volatile
    private var centerUrl: String? = null

    @Volatile
    private var bottomUrl: String? = null

    /** 播放Banner的个数 */
    var mode: Int = 1 //1:三张banner，2:两张banner

    /**
     * Draws each quad built by prepare with no matrix, so placement comes only from each quad's
     * own coordinates; before prepare nothing is drawn.
     */
    override fun release() {
        if (quads != null) {
            val currentQuads = quads
            val count = currentQuads!!.size
            for (index in 0 until count) {
                val banner = currentQuads[index]
                banner.draw()
            }
        }
    }

    override fun setBounds(width: Int, height: Int) {
    }

    override fun prepare() {
        // mode is read only here, so it must be set before prepare. Fractions 0.24 + 0.47 + 0.29
        // and 0.68 + 0.32 each sum to 1, filling the height without gaps; any other mode gives one
        // full-height NONE quad.
        quads = when (mode) {
            1 -> {
                val centerHeight = 0.47f
                val top = BannerQuad(context, BannerQuad.Location.TOP, 0.24f)
                val center = BannerQuad(context, BannerQuad.Location.CENTER, centerHeight, 0.24f)
                val bottom = BannerQuad(context, BannerQuad.Location.BOTTOM, 0.29f)
                arrayOf(top, center, bottom)
            }

            2 -> {
                arrayOf(
                    BannerQuad(context, BannerQuad.Location.CENTER, .68f),
                    BannerQuad(context, BannerQuad.Location.BOTTOM, .32f)
                )
            }

            else -> {
                arrayOf(BannerQuad(context))
            }
        }
        for (quad in quads!!) {
            quad.initGl()
            applyUrl(quad)
        }
    }

    /**
     * 设置图片的URL，顺次是Top->Center->Bottom,自动更新显示的贴图
     */
    fun setUrls(topUrl: String?, centerUrl: String?, bottomUrl: String?) {
        this.topUrl = topUrl
        this.centerUrl = centerUrl
        this.bottomUrl = bottomUrl
        // quads is null before prepare; the stored URLs are then applied in prepare.
        quads?.forEach { quad ->
            applyUrl(quad)
        }
    }

    /** 设置对应位置的贴图 */
    fun applyUrl(quad: BannerQuad) {
        val url = when (quad.location) {
            BannerQuad.Location.NONE -> {
                //从top开始播
                topUrl
            }

            BannerQuad.Location.CENTER -> {
                centerUrl
            }

            BannerQuad.Location.TOP -> {
                topUrl
            }

            BannerQuad.Location.BOTTOM -> {
                bottomUrl
            }
        }
        quad.loadImage(url)
    }
}
