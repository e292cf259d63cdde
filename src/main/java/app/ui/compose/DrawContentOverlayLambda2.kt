/*
 * Content-draw callback that draws the node's own content, with nothing drawn over it.
 */
package app.ui.compose

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawContentOverlayLambda2 : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
    }
}
