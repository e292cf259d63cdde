/*
 * Captures every argument of one Transition-based AnimatedVisibility call and replays that call
 * whenever the wrapper is invoked as a composable (Composer, Int) function.
 */
package app.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AnimatedContentWrapper(
    private val state: Transition<Any?>,
    private val onLabelChanged: (Any?) -> Boolean,
    private val modifier: Modifier,
    private val enterSpec: EnterTransition,
    private val exitSpec: ExitTransition,
    private val onChanged: (EnterExitState, EnterExitState) -> Boolean,
    private val content: (AnimatedVisibilityScope, Composer, Int) -> Unit,
    private val flags: Int,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, changed: Int) {
        // Bit 0 of the stored flags is set before updateChangedFlags, and changedFlags passes
        // through as the default mask, so each replay takes both masks from the values captured at
        // construction.
        AnimatedVisibility(
            state,
            onLabelChanged,
            modifier,
            enterSpec,
            exitSpec,
            onChanged,
            content,
            p1,
            updateChangedFlags(flags or 1), changedFlags
        )
    }
}
