/*
 * Draw block that paints a thumb at the right end of the drawing area: a circle when position is
 * 1, a square otherwise. The color is the packed Color value stored in width.
 */
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ThumbDrawLambda(
    val width: Long,
    val position: Int,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val thumbSize = minOf(
            drawScope.run { ThumbRadius.toPx() },
            drawScope.size.height
        )
        // The right-side gap equals the vertical gap. For example, height 40 with ThumbRadius at
        // 24 px gives thumbSize 24, endPadding 8, and a circle of radius 12 centred at width−20, y
        // 20.
        val endPadding = (drawScope.size.height - thumbSize) / 2
        if (position == 1) {
            val radius = thumbSize / 2f
            drawScope.drawCircle(
                color = Color(width.toULong()),
                radius = radius,
                center = Offset(
                    x = drawScope.size.width - radius - endPadding,
                    y = drawScope.size.height / 2f
                )
            )
        } else {
            drawScope.drawRect(
                color = Color(width.toULong()),
                topLeft = Offset(
                    x = drawScope.size.width - thumbSize - endPadding,
                    y = (drawScope.size.height - thumbSize) / 2f
                ),
                size = Size(thumbSize, thumbSize)
            )
        }
    }
}
