/*
 * Key and click actions that change the controls visibility flag, chosen by mode. Mode 1 always
 * clears the flag and launches a hideControls call. Every other mode acts only while the
 * controller reports isVisible as false; it then writes true through writeFlag and launches its
 * own follow-up coroutine in scope. Each branch logs under a tag naming its event.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import app.player2.ControlsVisibilityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ControlsStateAction(
    val controller: ControlsVisibilityHelper,
    val scope: CoroutineScope,
    val visibleState: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    /**
     * Shorthand for mode 1: it fixes the mode and reorders the arguments to fit the primary
     * constructor.
     */
    constructor(
        scope: CoroutineScope,
        visibleState: MutableState<Boolean>,
        controller: ControlsVisibilityHelper
    ) : this(controller, scope, visibleState, 1)

    fun execute() {
        when (mode) {
            0 -> {
                // While the controller already reports visible, this branch does nothing, so
                // repeated presses launch no extra coroutine.
                if (!controller.isVisible) {
                    Log.v("showControlsState-onLeft", "true")

                    writeFlag(visibleState, true)

                    scope.launch {
                        PlayerFlowStarter(controller)
                    }
                }
            }

            // Runs with no visibility check; the log records the flag as readFlag sees it before
            // it is cleared.
            1 -> {
                Log.v(
                    "showControlsState-onHide",
                    readFlag(visibleState).toString()
                )

                visibleState.value = false

                scope.launch {
                    ControlsDelayCoroutine(controller)
                }
            }

            2 -> {
                if (!controller.isVisible) {
                    Log.v("showControlsState-onRight", "true")

                    writeFlag(visibleState, true)

                    scope.launch {
                        ControlsHideCoroutine(controller)
                    }
                }
            }

            3 -> {
                if (!controller.isVisible) {
                    Log.v("showControlsState-onEnter", "true")

                    writeFlag(visibleState, true)

                    scope.launch {
                        ControlsShowCoroutine(controller)
                    }
                }
            }

            else -> {
                if (!controller.isVisible) {
                    Log.v("showControlsState-click", "true")

                    writeFlag(visibleState, true)

                    scope.launch {
                        ResumeRepositoryTask(controller)
                    }
                }
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
