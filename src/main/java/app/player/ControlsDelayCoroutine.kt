/*
 * Suspending step that calls hideControls on the controller; ControlsStateAction launches it in
 * mode 1.
 */
package app.player

import app.player2.ControlsVisibilityHelper

suspend fun ControlsDelayCoroutine(controller: ControlsVisibilityHelper) {
    controller.hideControls()
}
