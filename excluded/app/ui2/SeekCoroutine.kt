/*
 * Emits into controller a Release of the given Press, so collectors see that press end.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun seekCoroutine(
    controller: MutableInteractionSource,
    source: PressInteraction.Press
) {
    controller.emit(PressInteraction.Release(source))
}
