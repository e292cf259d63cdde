/*
 * Packs the arguments of one of three composable calls into shared untyped slots and replays that
 * call when invoked. Each public constructor fixes kind and puts its values into the slots in its
 * own order. invoke switches on kind and casts each slot back to the type that order put there.
 * Kind 0 calls AnimatedVisibility, kind 1 calls FormatSection and kind 2 calls ErrorSection, so a
 * constructor and its invoke branch must be changed together.
 */
package app.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.ErrorSection
import app.format.FormatSelection
import app.sections.FormatSection
import app.state.ErrorSectionState
import app.style.ErrorSectionStyle

@Suppress("UNCHECKED_CAST")
class DispatchingContent private constructor(
    private val kind: Int,
    private val text: Any?,
    private val enabled: Boolean,
    private val items: Any?,
    private val onClick: Any?,
    private val shape: Any?,
    private val colors: Function<*>,
    private val flags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: selection, onSelect and onChange fill onClick, shape and colors, and branch 1 reads
     * them back in that order.
     */
    constructor(
        text: String,
        enabled: Boolean,
        items: List<Any?>,
        selection: FormatSelection,
        onSelect: (Any?) -> Any?,
        onChange: (Any?) -> Any?,
        flags: Int,
        defaultFlags: Int
    ) : this(1, text, enabled, items, selection, onSelect, onChange, flags, defaultFlags)

    /**
     * Kind 2 stores state in text and modifier in items, and it is reached through the else
     * branch, which catches every kind other than 0 and 1.
     */
    constructor(
        enabled: Boolean,
        onClick: () -> Any?,
        modifier: Modifier,
        style: ErrorSectionStyle,
        state: ErrorSectionState,
        content: (Any?, Any?, Any?) -> Any?,
        flags: Int,
        defaultFlags: Int
    ) : this(2, state, enabled, modifier, onClick, style, content, flags, defaultFlags)

    /**
     * Kind 0: label goes to text, visible to enabled, and modifier, enter and exit to items,
     * onClick and shape.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: (AnimatedVisibilityScope, Composer, Int) -> Unit,
        flags: Int,
        defaultFlags: Int
    ) : this(0, label, visible, modifier, enter, exit, content, flags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> AnimatedVisibility(
            enabled,
            items as Modifier,
            onClick as EnterTransition,
            shape as ExitTransition,
            text as String,
            colors as (AnimatedVisibilityScope, Composer, Int) -> Unit,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
        1 -> FormatSection(
            text as String,
            enabled,
            items as List<Any?>,
            onClick as FormatSelection,
            shape as (Any?) -> Any?,
            colors as (Any?) -> Any?,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
        else -> ErrorSection(
            enabled,
            onClick as () -> Any?,
            items as Modifier,
            shape as ErrorSectionStyle,
            text as ErrorSectionState,
            colors as (Any?, Any?, Any?) -> Any?,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
    }
}
