/*
 * Clips to a shape or draws with the content; onDraw must call drawContent, or the content is
 * skipped.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    fun a(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    fun e(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit) = modifier.drawWithContent(onDraw)
}
