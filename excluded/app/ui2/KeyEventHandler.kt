/*
 * Turns key events whose codes are in KeyCodes into press interactions and callbacks. A first
 * key-down emits the shared Press, and the first auto-repeat counts as a long press. A key-up
 * either clears the long-press flag, or releases and fires onKeyUp and onToggle.
 */
package app.ui2

import android.view.KeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyEventHandler(
    private val scope: CoroutineScope,
    private val onLongPress: (() -> Unit)?,
    private val onKeyUp: (() -> Unit)?,
    private val onToggle: ((Boolean) -> Unit)?,
    private val toggled: Boolean,
    private val controller: MutableInteractionSource,
    private val state: PressInteraction.Press,
    private val pressedState: MutableState<Boolean>
) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {

    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val keyEvent = event.nativeKeyEvent
        // Any listed key returns true, even for actions or repeat counts that do nothing.
        if (!KeyCodes.contains(keyEvent.keyCode)) return false

        when (keyEvent.action) {
            KeyEvent.ACTION_DOWN -> when (keyEvent.repeatCount) {
                0 -> scope.launch { keyDownCoroutine(controller, state) }
                // Repeat count 1 only acts when onLongPress is set, and counts of 2 and above are
                // ignored.
                1 -> onLongPress?.let {
                    pressedState.value = true
                    scope.launch { longPressCoroutine(controller, state) }
                    it()
                }
            }
            KeyEvent.ACTION_UP ->
                // A key-up that ends a long press only clears the flag
                if (pressedState.value) {
                    pressedState.value = false
                } else {
                    scope.launch { keyUpCoroutine(controller, state) }
                    onKeyUp?.invoke()
                    // Because toggled is fixed at construction, a handler built with false calls
                    // onToggle(true).
                    onToggle?.invoke(!toggled)
                }
        }
        return true
    }
}
