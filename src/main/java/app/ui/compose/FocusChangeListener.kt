/*
 * Copies each FocusState's isFocused into a shared MutableState, then reads that state back and
 * calls onFocused with index on every call that reports focus, not only the first one.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeListener(
    val onFocused: (Int) -> Unit,
    val index: Int,
    val focusedState: MutableState<Boolean>,
    val variant: Int
) : (FocusState) -> Unit {

    fun handleFocusChanged(t: FocusState) {
        focusedState.value = t.isFocused
        if (focusedState.value) onFocused(index)
    }

    override fun invoke(t: FocusState) {
        handleFocusChanged(t)
    }
}
