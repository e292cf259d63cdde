/*
 * Calls the static onControlsShown for the controller; ControlsStateAction launches it in mode 3.
 */
package app.player

import app.player2.ControlsVisibilityHelper

suspend fun ControlsShowCoroutine(controller: ControlsVisibilityHelper) {
    ControlsVisibilityHelper.onControlsShown(controller)
}
