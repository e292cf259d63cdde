/*
 * Suspending step that calls hideControls; ControlsAutoHideAction launches it for every mode
 * except 0.
 */
package app.player

import app.player2.ControlsVisibilityHelper

suspend fun ControlsFlowCollector(controller: ControlsVisibilityHelper) {
    controller.hideControls()
}
