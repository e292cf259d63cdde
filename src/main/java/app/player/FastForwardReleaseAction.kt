/*
 * Ends a held-key seek by setting playWhenReady and clearing isSeeking, which stops each running
 * seek loop at its next check. Only mode 0 also logs the release.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class FastForwardReleaseAction(
    val player: ExoPlayer,
    val isSeeking: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    fun execute() {
        when (mode) {
            0 -> {
                Log.v("fastForward", "release")

                player.playWhenReady = true
                isSeeking.value = false
            }

            else -> {
                player.playWhenReady = true
                isSeeking.value = false
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
