/*
 * Reads a transition inside a snapshot: mode 0 yields true only when current and target states
 * both equal PostExit, and any other mode yields whether the transition is running.
 */
package app.home.ui

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

class TransitionStateProbe(
    private val transitionState: Transition<*>,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            val postExit = EnterExitState.PostExit
            transitionState.currentState == postExit && transitionState.targetState == postExit
        }
        else -> transitionState.isRunning
    }
}
