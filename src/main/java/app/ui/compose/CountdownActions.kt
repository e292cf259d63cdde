/*
 * Ends a countdown by calling its finish callback, then clearing the shared started flag and
 * setting the hour, minute and second texts to "00".
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

/** The countdown's end: runs the callback, clears the started flag and shows "00" in each field. */
class CountdownFinish(
    val onFinish: () -> Unit,
    val started: MutableState<Boolean>,
    val hours: MutableState<String>,
    val minutes: MutableState<String>,
    val seconds: MutableState<String>,
) : () -> Unit {
    /**
     * Because onFinish runs first, it still sees the old field values and the started flag.
     */
    override fun invoke() {
        // The callback runs before the state holders are reset.
        onFinish()
        started.value = false
        hours.value = "00"
        minutes.value = "00"
        seconds.value = "00"
    }
}
