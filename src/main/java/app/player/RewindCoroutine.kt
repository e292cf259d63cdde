/*
 * Steps playback 500 ms backward per tick while isSeeking is true, mirroring FastForwardCoroutine.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun RewindCoroutine(
    player: ExoPlayer,
    isSeeking: MutableState<Boolean>
) {
    while (true) {
        if (!isSeeking.value) break

        val nextPosition = player.currentPosition - 500

        // From 300 ms the target would be -200, so no seek happens and playback does not reach 0
        // this way.
        if (nextPosition >= 0) {
            player.seekTo(nextPosition)
        }

        delay(1L)
    }
}
