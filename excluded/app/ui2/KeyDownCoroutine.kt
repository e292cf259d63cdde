/*
 * Emits the given Press into controller, suspending until the interaction source accepts it.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun keyDownCoroutine(
    controller: MutableInteractionSource,
    scroller: PressInteraction.Press
) {
    controller.emit(scroller)
}
