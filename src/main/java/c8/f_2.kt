/*
 * Builds a clickable TV card whose size is fixed by a width and an orientation's aspect ratio, and
 * invokes its content under the current composer.
 */
package c8

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import app.ui.compose.Orientation

/** App composables that compiled code calls on this holder. */
@Suppress("UNCHECKED_CAST")
object f_2 {
    /**
     * A card [width] dp wide and shaped by [orientation] that shows [content] and runs [onClick]:
     * the load-more card of the section posts grid. A null [modifier] (default bit 1) is Modifier.
     */
    fun p(
        modifier: Modifier?, content: Function3<*, *, *, *>, width: Int, orientation: Orientation, onClick: () -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // The width is set first, and aspectRatio then derives the height as the width divided by
        // the ratio. The content runs inside the card's ColumnScope, and onClick's result is
        // dropped.
        val card: @Composable () -> Unit = {
            Card(onClick = { onClick() }, modifier = (modifier ?: Modifier).width(width.dp).aspectRatio(orientation.aspectRatio)) {
                (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
