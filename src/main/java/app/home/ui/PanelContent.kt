/*
 * Packs the arguments of one of three composable calls into shared untyped slots and replays the
 * call when invoked as a (Composer, Int) function. The three public constructors set kinds 2, 1
 * and 0, and each puts its values into the slots in a different order, so a slot's name says
 * nothing about what it holds. invoke casts every slot back according to kind. Kind 0 runs
 * AnimatedVisibility inside a column, kind 1 runs PanelBody and any other kind runs PanelRetry.
 */
package app.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.panel.PanelBody
import app.panel.PanelColors
import app.panel.PanelSelection
import app.sections.PanelRetry
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

@Suppress("UNCHECKED_CAST")
class PanelContent private constructor(
    private val kind: Int,
    private val title: Any?,
    private val subtitle: Any?,
    private val onClose: Any?,
    private val onItemClick: Any?,
    private val enabled: Boolean,
    private val onRetry: Any?,
    private val viewModel: Any?,
    private val flags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 2 stores each argument in the slot of the same name.
     */
    constructor(
        title: String,
        subtitle: String,
        onClose: () -> Any?,
        onItemClick: (Any?, Any?) -> Any?,
        enabled: Boolean,
        onRetry: () -> Any?,
        viewModel: SectionPostsViewModel,
        flags: Int,
        defaultFlags: Int
    ) : this(2, title, subtitle, onClose, onItemClick, enabled, onRetry, viewModel, flags, defaultFlags)

    /**
     * Kind 1: trailing goes to title, selection to subtitle, modifier to onClose, colors to
     * onItemClick, interactionSource to onRetry and content to viewModel.
     */
    constructor(
        selection: PanelSelection,
        modifier: Modifier,
        enabled: Boolean,
        colors: PanelColors,
        interactionSource: MutableInteractionSource,
        content: (Any?, Any?, Any?) -> Any?,
        trailing: (Any?, Any?, Any?) -> Any?,
        flags: Int,
        defaultFlags: Int
    ) : this(1, trailing, selection, modifier, colors, enabled, interactionSource, content, flags, defaultFlags)

    /**
     * Kind 0: label goes to title, columnScope to subtitle, modifier to onClose, enter to
     * onItemClick, visible to enabled, exit to onRetry and content to viewModel.
     */
    constructor(
        columnScope: ColumnScope,
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: (AnimatedVisibilityScope, Composer, Int) -> Unit,
        flags: Int,
        defaultFlags: Int
    ) : this(0, label, columnScope, modifier, enter, visible, exit, content, flags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        // The ColumnScope held in subtitle is the receiver, so the ColumnScope overload of
        // AnimatedVisibility is the one called.
        0 -> (subtitle as ColumnScope).AnimatedVisibility(
            enabled,
            onClose as Modifier,
            onItemClick as EnterTransition,
            onRetry as ExitTransition,
            title as String,
            viewModel as (AnimatedVisibilityScope, Composer, Int) -> Unit,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
        // viewModel and title hold the content and trailing lambdas here, and they are passed to
        // PanelBody in that order.
        1 -> PanelBody(
            subtitle as PanelSelection,
            onClose as Modifier,
            enabled,
            onItemClick as PanelColors,
            onRetry as MutableInteractionSource,
            viewModel as (Any?, Any?, Any?) -> Any?,
            title as (Any?, Any?, Any?) -> Any?,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
        else -> PanelRetry(
            title as String,
            subtitle as String,
            onClose as () -> Any?,
            onItemClick as (Any?, Any?) -> Any?,
            enabled,
            onRetry as () -> Any?,
            viewModel as SectionPostsViewModel,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
    }
}
