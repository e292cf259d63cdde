/*
 * Acts as a one-argument callback whose job is picked by variant. Variant 0 sets the alpha of a
 * graphics layer. Any other variant draws the node's own content and, when showOverlay is set, a
 * translucent rectangle on top of it. invoke casts its argument to the scope type that variant
 * expects, so callers must pass a matching scope.
 */
package app.ui2

class DrawContentLambda(
    val variant: Int, val showOverlay: Boolean) : kotlin.jvm.internal.Lambda<Any>(1), functions.Callback1 {
    fun draw(scope: drawing.DrawScope) {
        when (variant) {
            1 -> {
                checks.Checks.checkNotNullParameter(scope, "\$this\$drawWithContent")
                (scope as node.NodeDrawScope).drawContent()
                if (showOverlay) drawing.DrawScopes.drawRect(scope, graphics.Color.withAlpha(-72057594037927936L, 0.1f), 0L, 0L, 0f, 126)
            }
            else -> {
                checks.Checks.checkNotNullParameter(scope, "\$this\$drawWithContent")
                (scope as node.NodeDrawScope).drawContent()
                if (showOverlay) drawing.DrawScopes.drawRect(scope, graphics.Color.withAlpha(-72057594037927936L, 0.1f), 0L, 0L, 0f, 126)
            }
        }
    }
    override fun invoke(p: Any): Any {
        val done = base.Unit.INSTANCE
        return when (variant) {
            0 -> {
                val layer = p as graphics.LayerScope
                checks.Checks.checkNotNullParameter(layer, "\$this\$graphicsLayer")
                // Alpha is 1.0 when showOverlay is true and 0.8 otherwise. SliderLayoutLambda
                // passes its enabled flag here, so a disabled slider is drawn at 0.8.
                val alpha = if (!showOverlay) 0.8f else 1.0f
                (layer as graphics.LayerScopeImpl).setAlpha(alpha)
                done
            }
            1 -> {
                draw(p as drawing.DrawScope)
                done
            }
            else -> {
                draw(p as drawing.DrawScope)
                done
            }
        }
    }
}
