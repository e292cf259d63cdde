/*
 * Emits a Release of the given Press into controller, ending that press for interaction
 * collectors.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun keyUpCoroutine(
    controller: MutableInteractionSource,
    command: PressInteraction.Press
) {
    controller.emit(PressInteraction.Release(command))
}
