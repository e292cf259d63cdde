/*
 * Holds every argument of a PainterResources.textBlock call so the same block can be drawn again
 * later with only a Composer. On each call, bit 0 of the stored changed flags is set before
 * UpdateChangedFlags.update, so changedFlags 4 is sent as 5. The default flags go through the same
 * update unchanged, and the mask is passed as stored.
 */
package app.ui.compose

import flags.UpdateChangedFlags
import modifier.Modifier
import resources.PainterResources
import runtime.Composer
import text.TextStyle

class ContentTextBlock(
    val text: String?,
    val selected: Boolean,
    val modifier: Modifier,
    val width: Float,
    val colors: ItemStyle,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val label: String?,
    val textStyle: TextStyle,
    val multiline: Boolean,
    val enabled: Boolean,
    val onClick: (Int) -> Unit,
    val tags: List<*>,
    val trailing: Function2<*, *, *>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mask: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        PainterResources.textBlock(
            text, selected, modifier, width, colors,
            horizontalPadding, verticalPadding, label, textStyle, multiline,
            enabled, onClick, tags, trailing,
            p1, UpdateChangedFlags.update(changedFlags or 1), UpdateChangedFlags.update(defaultFlags), mask
        )
    }
}
