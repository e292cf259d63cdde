/*
 * Places a Spacer on a caller's Composer and builds padding from Float dp values; n blanks the
 * sides its mask names and hands the rest to m, so default 5 (bits 0 and 2) zeroes start and end
 * and keeps top and bottom.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Spacer and padding as compiled code calls them on this holder. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    fun d(modifier: Modifier, composer: Composer) {
        // Changed 0 tells Spacer nothing about its arguments, so it compares the modifier itself.
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding where [default] bits 0 to 3 leave start, top, end, bottom at 0. */
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int) = m(
        modifier, if (default and 1 != 0) 0f else start, if (default and 2 != 0) 0f else top,
        if (default and 4 != 0) 0f else end, if (default and 8 != 0) 0f else bottom
    )
}
