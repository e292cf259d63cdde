/*
 * Width and height modifiers take plain Float dp values; a is one fillMaxWidth modifier, built
 * once and shared by every caller.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers that compiled code calls on this holder. */
object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    fun k(modifier: Modifier, width: Float) = modifier.width(width.dp)

    fun e(modifier: Modifier, height: Float) = modifier.height(height.dp)
}
