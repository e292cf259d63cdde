/*
 * Pointer-input block that waits for taps on a slider. Presses go to SliderPressLambda, and a
 * completed tap runs SliderStepLambda kind 2 over the same SliderState.
 */
package app.animation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class SliderUpdateCoroutine(
    val state: SliderState,
) : suspend (PointerInputScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = SliderPressLambda(state, null),
            onTap = SliderStepLambda(state, 2) as (Offset) -> Unit
        )
    }
}
