/*
 * Sets the given flag to true through writeFlag, then refreshes the controls helper.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.player2.ControlsVisibilityHelper

internal suspend fun markBufferingJob(
    repository: ControlsVisibilityHelper,
    flag: MutableState<Boolean>,
) {
    writeFlag(flag, true)
    ControlsVisibilityHelper.refresh(repository)
}
