/*
 * Adapts a flat call, with packed arguments and a default bitmask, to the TV Material Text
 * composable and renders it under the composer it is given. Each argument whose bit is set in
 * default falls back to the Text default instead of the passed value.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text

/** Text as compiled code calls it, with an explicit Composer. */
@Suppress("UNCHECKED_CAST")
object o1_2 {
    /**
     * [default] marks the arguments left at their defaults: bit 1 modifier, 2 color, 9 textAlign,
     * 11 overflow, 13 maxLines, 15 style. Colours are packed; [overflow] is 1 clip, 2 ellipsis, 3
     * visible. Font size, style, weight, family, spacing, decoration, line height, soft wrap and the
     * layout callback are always left at their defaults by the callers.
     */
    fun c(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // For example, default 0x802 sets bits 1 and 11, so the text gets Modifier and
        // TextOverflow.Clip while its color, alignment, line limit and style come from the
        // arguments.
        val content: @Composable () -> Unit = {
            Text(
                text,
                if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                textAlign = if (default and 0x200 != 0) null else textAlign,
                overflow = if (default and 0x800 != 0) TextOverflow.Clip else when (overflow) {
                    // Any overflow code other than 2 or 3, 1 included, clips.
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                style = if (default and 0x8000 != 0 || style == null) TextStyle.Default else style
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
