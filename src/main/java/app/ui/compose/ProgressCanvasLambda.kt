package app.ui.compose

import n0.p3_2

class ProgressCanvasLambda(
    val color: Long,
    progressState: u.h0_2,
    val switchId: Int,
) : (i1.g_2) -> Unit {
    val progressState: p3_2 = progressState

    /**
     * Bar length is progress times r's width: branch 0 uses r(50f) and a 0.5f-adjusted color,
     * others r(25f). Example: progress 0.4 gives 0.4 × r(50f). The state value must be a Number.
     */
    override fun invoke(canvas: i1.g_2) {
        when (this.switchId) {
            0 -> {
                val fadedColor = g1.w_2.b(this.color, 0.5f)
                val maxWidth = canvas.r(50f)
                val progressValue = (this.progressState.getValue() as Number).toFloat()
                i1.f_2.b(canvas, fadedColor, progressValue * maxWidth, 0L, null, 124)
            }
            else -> {
                val clr = this.color
                val maxWidth = canvas.r(25f)
                val progressValue = (this.progressState.getValue() as Number).toFloat()
                i1.f_2.b(canvas, clr, progressValue * maxWidth, 0L, null, 124)
            }
        }
    }
}
