package app.ui.compose

import androidx.compose.runtime.State as p3_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ProgressCanvasLambda(
    val color: Color,
    progressState: p3_2<Float>,
    val switchId: Int,
) : (DrawScope) -> Unit {
    val progressState: p3_2<Float> = progressState

    /**
     * Circle radius is progress times a width: branch 0 uses 50 dp and a 0.5f-adjusted color,
     * others 25 dp. Example: progress 0.4 gives 0.4 × 50 dp. The state value must be a Number.
     */
    override fun invoke(canvas: DrawScope) {
        when (this.switchId) {
            0 -> {
                val fadedColor = this.color.copy(alpha = 0.5f)
                val maxWidth = with(canvas) { 50.dp.toPx() }
                val progressValue = (this.progressState.value as Number).toFloat()
                canvas.drawCircle(fadedColor, progressValue * maxWidth)
            }
            else -> {
                val clr = this.color
                val maxWidth = with(canvas) { 25.dp.toPx() }
                val progressValue = (this.progressState.value as Number).toFloat()
                canvas.drawCircle(clr, progressValue * maxWidth)
            }
        }
    }
}
