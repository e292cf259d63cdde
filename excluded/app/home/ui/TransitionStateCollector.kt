/*
 * Turns a transition into a produced Boolean state. A snapshot flow reports whether current and
 * target states are both PostExit, and a kind-0 StateCollector writes the supplied predicate's
 * result when that is true, or false otherwise.
 */
package app.home.ui

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

class TransitionStateCollector(
    private val scope: Transition<EnterExitState>,
    private val state: State<(EnterExitState, EnterExitState) -> Boolean>
) : suspend (ProduceStateScope<Boolean>) -> Unit {

    override suspend fun invoke(producer: ProduceStateScope<Boolean>) {
        snapshotFlow(TransitionStateProbe(scope, 0))
            .collect(StateCollector(producer, scope, state, 0))
    }
}
