package slider

import androidx.compose.runtime.MutableState

/** The seek slider's values (DispatchLambda kind 27). */
object SliderValues {
    /** Whether the slider's value stands submitted: the flag [state] is up. */
    fun isSubmitted(state: MutableState<Boolean>): Boolean = state.value
}
