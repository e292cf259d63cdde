/*
 * Action that passes false to writeFlag for the visibility state and then starts two coroutines,
 * one in each scope. The two run independently, with no order between them.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.player2.ControlsVisibilityHelper
import app.ui2.ControlsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ControlsAutoHideAction(
    val scopeFirst: CoroutineScope,
    val scopeSecond: CoroutineScope,
    val visibleState: MutableState<Boolean>,
    val controller: ControlsVisibilityHelper,
    val viewModel: ControlsViewModel,
    val mode: Int
) : () -> Unit {

    fun execute() {
        // Mode 0 runs PlayerEventCollector and PlayerStateCollector. Any other mode runs
        // ControlsFlowCollector, which calls hideControls, and ErrorStateCollector.
        when (mode) {
            0 -> {
                writeFlag(visibleState, false)

                scopeFirst.launch {
                    PlayerEventCollector(controller)
                }

                scopeSecond.launch {
                    PlayerStateCollector(viewModel)
                }
            }

            else -> {
                writeFlag(visibleState, false)

                scopeFirst.launch {
                    ControlsFlowCollector(controller)
                }

                scopeSecond.launch {
                    ErrorStateCollector(viewModel)
                }
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
