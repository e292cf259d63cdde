package app.ui.compose

import focus.FocusState
import focus.FocusStateHolder
import runtime.MutableState

class FocusChangeListener(
    val onFocused: (Int) -> Unit,
    val index: Int,
    val focusedState: MutableState<Boolean>,
    val variant: Int
) : (FocusState) -> Unit {

    fun handleFocusChanged(t: FocusState) {
        val onFocused = this.onFocused
        val index = this.index
        val focusedState = this.focusedState
        // The state is written first, so it is already true when onFocused runs.
        focusedState.value = (t as FocusStateHolder).isFocused()
        // The callback fires only on gaining focus. Losing focus just stores false.
        if (focusedState.value) onFocused(index)
    }

    override fun invoke(t: FocusState) {
        handleFocusChanged(t)
    }
}
