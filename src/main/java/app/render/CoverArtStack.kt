/*
 * Draws a cylinder-like stack on one MatrixStack: a top disc, a bottom disc and 13 CoverSlot
 * pieces. Each cover is set per slot through setCoverUrls. The discs face outward from positions
 * spacing/2·scale above and below the origin, and the slots are drawn from the lower one.
 */
package app.render

import com.melnorel.dxbox.turntable.TurntableView

class CoverArtStack(mv: TurntableView, val scale: Float, radius: Float, var spacing: Float, segments: Int, val topTexId: Int, val bottomTexId: Int) {

    var rotationX = 5f
    var rotationY =  0f
    var rotationZ =  0f
    var topDisc = DiscMesh(mv, scale, radius,180 )
    var bottomDisc = DiscMesh(mv, scale, radius,180 )
    val slots = Array(13){ i->CoverSlot(mv, scale, radius,spacing,segments,  i) }

    /**
     * The three rotations are applied without a push, so they stay on matrixState after draw()
     * returns and the caller must save the matrix first.
     */
    fun draw(matrixState: MatrixStack) {
        matrixState.rotate(rotationX, 1f, 0f, 0f)
        matrixState.rotate(rotationY, 0f, 1f, 0f)
        matrixState.rotate(rotationZ, 0f, 0f, 1f)
        matrixState.pushMatrix()
        matrixState.translate(0f, (spacing / 2) * scale, 0f)
        // The disc mesh faces +Z, and -90° about X turns that normal to +Y, so the top disc faces
        // up. The +90° below turns the bottom disc to face down.
        matrixState.rotate(-90f, 1f, 0f, 0f)
        topDisc.draw(topTexId, matrixState)
        matrixState.popMatrix()

        matrixState.pushMatrix()
        matrixState.translate(0f, -(spacing / 2) * scale, 0f)
        matrixState.rotate(90f, 1f, 0f, 0f)
        matrixState.rotate(180f, 0f, 0f, 1f)
        bottomDisc.draw(bottomTexId, matrixState)
        matrixState.popMatrix()

        matrixState.pushMatrix()
        matrixState.translate(0f, -(spacing / 2) * scale, 0f)
        slots.forEach { it.draw(matrixState) }
        matrixState.popMatrix()


    }
    /**
     * Slot i takes url[i]. A list with fewer than 13 entries throws IndexOutOfBoundsException, and
     * extra entries are ignored.
     */
    fun setCoverUrls(url: List<String>) {
        var i=0
        slots.forEach { it.setCoverUrl(url[i])
            i++
        }
    }

}
