/*
 * Adds a background from a colour packed in a Long; toULong keeps every bit, so Color gets the
 * packed value unchanged.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background modifiers of packed colours, as compiled code calls them. */
object a_2 {
    fun e(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    fun f(modifier: Modifier, color: Long) = modifier.background(Color(color.toULong()))
}
