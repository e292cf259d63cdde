/*
 * Works out where a stroke's tail begins, draws the tail only if it ends within the stroke, then
 * draws the main segment and passes the scope to the callback.
 */
package app.animation

import app.draw.DrawScope
import app.math.SegmentMath
import kotlin.jvm.functions.Function1
import kotlin.math.min

class StrokeSegmentAction(
    private val direction: Int,
    private val offset: Float,
    private val lengthProvider: () -> Float,
    private val startDelay: Long,
    private val endDelay: Long,
    private val onComplete: (DrawScope) -> Unit
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val start = SegmentMath.start(drawScope.size)
        val isForward = (direction == 0)
        var extra = offset
        // Only in reverse direction, and only when the start does not lie past the end, is the
        // start position in pixels added to the offset.
        if (!isForward && !(SegmentMath.start(drawScope.size) > SegmentMath.end(drawScope.size))) {
            extra += drawScope.toPx(start)
        }
        // Turns the offset into a fraction of the end position: offset 20 over an end of 200 px
        // gives 0.1.
        val startFraction = extra / drawScope.toPx(SegmentMath.end(drawScope.size))
        val length = lengthProvider.invoke().toFloat()
        // For example, length 0.5 and start fraction 0.1 give 0.6.
        val endFraction = length + min(length, startFraction)

        // Рисуем хвостовой участок, если он не выходит за пределы обводки
        if (endFraction <= 1f) {
            SegmentDrawer.draw(drawScope, endFraction, 1f, startDelay, start, direction)
        }

        // Рисуем основной обведённый участок и вызываем обратный вызов
        SegmentDrawer.draw(drawScope, 0f, length, endDelay, start, direction)
        // Runs after both draw calls, with the same scope.
        onComplete.invoke(drawScope)
    }
}
