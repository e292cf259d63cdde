/*
 * Emits a Release wrapping the given Press into controller, closing the press begun on key-down.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun longPressCoroutine(
    controller: MutableInteractionSource,
    command: PressInteraction.Press
) {
    controller.emit(PressInteraction.Release(command))
}
