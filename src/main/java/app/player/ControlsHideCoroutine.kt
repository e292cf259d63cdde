/*
 * Calls the static onControlsShown for the controller; ControlsStateAction launches it in mode 2.
 */
package app.player

import app.player2.ControlsVisibilityHelper

suspend fun ControlsHideCoroutine(controller: ControlsVisibilityHelper) {
    ControlsVisibilityHelper.onControlsShown(controller)
}
