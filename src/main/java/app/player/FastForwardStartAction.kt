package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts continuous seeking. Mode 0 goes forward and any other mode goes backward.
 * FastForwardReleaseAction stops it.
 */
class FastForwardStartAction(
    val player: PlayerInstance,
    val scope: CoroutineScope,
    val isSeeking: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    fun execute() {
        when (mode) {
            0 -> {
                Log.v("fastForward", "triger")

                player.setSeekMode(false)
                // isSeeking must be true before the launch, or the loop exits on its first check.
                isSeeking.value = true

                scope.launch {
                    FastForwardCoroutine(player, isSeeking)
                }
            }

            else -> {
                isSeeking.value = true
                player.setSeekMode(false)

                scope.launch {
                    RewindCoroutine(player, isSeeking)
                }
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
