/*
 * Draws one closed disc made of a top cap, a bottom cap and a SideRing band. All three are placed
 * from one vertical offset on a shared MatrixStack. Caps use segments·8 slices, so they are
 * smoother than the side.
 */
package app.render

import com.melnorel.dxbox.turntable.TurntableView

class DiscAssembly(mv: TurntableView,
                   val scale: Float,
                   radius: Float,
                   var spacing: Float,
                   segments: Int,
                   val topTexId: Int,
                   val bottomTexId: Int,
                   val sideTexId: Int,
                   val isTop: Boolean = false,
) {

    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var topDisc = DiscMesh(mv, scale, radius,segments*8 )
    var bottomDisc = DiscMesh(mv, scale, radius,segments*8 )
    var sideRing = SideRing(mv, scale, radius, spacing, segments)

    /**
     * The rotations are applied with no surrounding push, so they remain on matrixState for
     * whatever the caller draws next.
     */
    fun draw(matrixState: MatrixStack) {
        matrixState.rotate(rotationX, 1f, 0f, 0f)
        matrixState.rotate(rotationY, 0f, 1f, 0f)
        matrixState.rotate(rotationZ, 0f, 0f, 1f)
        // The whole assembly moves up when isTop is set and down otherwise, by scale·1.2 + 0.1.
        // With scale 1, that is ±1.3.
        var topOffset=if(isTop){scale * 1.2f+ 0.1f}else {-(scale * 1.2f + 0.1f)  }
        matrixState.pushMatrix()
        matrixState.translate(0f, topOffset + (spacing / 2) * scale, 0f)
        matrixState.rotate(-90f, 1f, 0f, 0f)
        topDisc.draw(topTexId, matrixState)
        matrixState.popMatrix()

        matrixState.pushMatrix()
        matrixState.translate(0f, topOffset - (spacing / 2)  * scale, 0f)
        matrixState.rotate(90f, 1f, 0f, 0f)
        matrixState.rotate(180f, 0f, 0f, 1f)
        bottomDisc.draw(bottomTexId, matrixState)
        matrixState.popMatrix()

        matrixState.pushMatrix()
        // The ring is drawn from the bottom cap's height, so it must extend upward by
        // spacing·scale to reach the top cap.
        matrixState.translate(0f, topOffset - (spacing / 2) *scale , 0f)
        sideRing.draw(sideTexId, matrixState)
        matrixState.popMatrix()



    }
}
