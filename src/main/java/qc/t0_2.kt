/*
 * Runs Coil's AsyncImage from code that holds an explicit Composer, turning default-mask bits into
 * the values AsyncImage would otherwise take.
 */
package qc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage

@Suppress("UNCHECKED_CAST")
object t0_2 {
    /**
     * AsyncImage with an explicit Composer; [default] bits 3 to 10 mark the arguments left at their
     * defaults (modifier, painters, content scale, alpha, colour filter, filter quality).
     */
    fun a(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier?, placeholder: Painter?,
        error: Painter?, fallback: Painter?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
        filterQuality: Int, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // contentScale falls back to Fit when bit 0x80 is set or it is null, and alpha falls back
        // to 1f when bit 0x100 is set. For example, default 0x180 gives Fit and full opacity
        // whatever was passed. A null modifier becomes the empty Modifier.
        val content: @Composable () -> Unit = {
            AsyncImage(
                model, contentDescription, imageLoader, modifier ?: Modifier,
                contentScale = if (default and 0x80 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (default and 0x100 != 0) 1f else alpha
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
