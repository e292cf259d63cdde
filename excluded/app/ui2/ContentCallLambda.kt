/*
 * Replays one stored set of arguments into Callback when Compose calls it as a (Composer, Int)
 * lambda. The constructor captures every value Callback needs, invoke forwards to render, and
 * render passes them back in their stored order along with the composer and the stored flag words.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import components.Callback

class ContentCallLambda(
    private val onClick: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val onLongClick: (() -> Unit)?,
    private val enabled: Boolean,
    private val colors: ContentColors,
    private val shape: ContentShape,
    private val border: ContentBorder?,
    private val elevation: ContentElevation?,
    private val shadowElevation: Float,
    private val indication: ContentIndication?,
    private val scaffoldState: y.g0_2,
    private val controller: MutableInteractionSource,
    private val content: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Calls [Callback] with all captured arguments.
     */
    fun render(composer: Composer?, changed: Int) {
        // The flags handed to Callback come from construction, not from the changed argument. The
        // first word gets its lowest bit set before zf.b_2.n, so 6 becomes 7, and defaultFlags
        // passes unchanged.
        Callback(
            onClick,
            modifier,
            onLongClick,
            enabled,
            colors,
            shape,
            border,
            elevation,
            shadowElevation,
            indication,
            scaffoldState,
            controller,
            content,
            composer,
            zf.b_2.n(changedFlags or 1),
            zf.b_2.n(changedFlags2),
            defaultFlags
        )
    }

    override fun invoke(composer: Composer, change: Int): Unit = render(composer, change)
}
