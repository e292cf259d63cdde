/*
 * Draw block that only draws the wrapped content, so the modifier using it adds no drawing.
 */
package app.player

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object ContentDrawLambda : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
    }
}
