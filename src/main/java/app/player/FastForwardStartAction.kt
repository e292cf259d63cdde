/*
 * Starts a held-key seek: it pauses playback, sets isSeeking and launches a loop in scope. The
 * loop runs forward for mode 0 and backward for any other mode.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FastForwardStartAction(
    val player: ExoPlayer,
    val scope: CoroutineScope,
    val isSeeking: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    fun execute() {
        when (mode) {
            0 -> {
                Log.v("fastForward", "triger")

                player.playWhenReady = false
                // isSeeking must be true before the launch, or the loop's first check exits at
                // once.
                isSeeking.value = true

                // Each call launches its own loop, and all running loops stop together when
                // isSeeking turns false.
                scope.launch {
                    FastForwardCoroutine(player, isSeeking)
                }
            }

            else -> {
                isSeeking.value = true
                player.playWhenReady = false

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
