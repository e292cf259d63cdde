/*
 * Content-draw block that only draws the node's own content, adding nothing before or after it.
 */
package app.ui.errorscreen

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawContentLambda : (ContentDrawScope) -> Unit {
    override fun invoke(block: ContentDrawScope) {
        block.drawContent()
    }
}
