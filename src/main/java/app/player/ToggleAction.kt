package app.player

import androidx.activity.OnBackPressedCallback

/**
 * Modes 0 and 1 pass the inverted flag to a callback; any other mode
 * sets the flag as the enabled state of a back callback.
 */
class ToggleAction(
    private val gating: Int,
    private val dimmed: Any,
    private val overlayVisible: Boolean
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Modes 0 and 1 cast dimmed to a Boolean callback, other modes to a back callback; a wrong
        // type throws ClassCastException when invoked.
        when (gating) {
            0 -> (dimmed as (Boolean) -> Unit)(!overlayVisible)
            1 -> (dimmed as (Boolean) -> Unit)(!overlayVisible)
            else -> (dimmed as OnBackPressedCallback).isEnabled = overlayVisible
        }
    }
}
