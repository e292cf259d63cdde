/*
 * Holds the arguments for one of two composable calls and replays them when invoked as a
 * (Composer, Int) lambda. Each public constructor fixes kind and what target holds, and render
 * uses kind to pick the callee and cast target back to the matching type.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.PainterResources

/**
 * Private so that kind and the runtime type of target agree: kind 0 goes with an l1.b_2 icon and
 * kind 1 with a () -> Unit.
 */
class ContentFunction private constructor(
    private val kind: Int,
    private val target: Any,
    private val text: String,
    private val modifier: Modifier,
    private val value: Long,
    private val changedFlags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    constructor(
        icon: l1.b_2,
        text: String,
        modifier: Modifier,
        value: Long,
        changedFlags: Int,
        extraFlags: Int
    ) : this(0, icon, text, modifier, value, changedFlags, extraFlags)

    constructor(
        modifier: Modifier,
        value: Long,
        text: String,
        onClick: () -> Unit,
        changedFlags: Int,
        extraFlags: Int
    ) : this(1, onClick, text, modifier, value, changedFlags, extraFlags)

    /**
     * Calls [IconComposer] when [kind] is 0, otherwise [PainterResources],
     * passing the captured arguments.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer?, changed: Int) {
        // Any kind other than 0 goes to PainterResources. Both branches set bit 0 of changedFlags
        // before zf.b_2.n and ignore the changed argument.
        when (kind) {
            0 -> IconComposer(
                target as l1.b_2,
                text,
                modifier,
                value,
                composer,
                zf.b_2.n(changedFlags or 1),
                extraFlags
            )
            else -> PainterResources(
                modifier,
                value,
                text,
                target as () -> Unit,
                composer,
                zf.b_2.n(changedFlags or 1),
                extraFlags
            )
        }
    }

    override fun invoke(composer: Composer, change: Int): Unit = render(composer, change)
}
