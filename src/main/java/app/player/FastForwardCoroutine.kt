/*
 * Steps playback 500 ms forward per tick while isSeeking is true; the 1 ms delay yields so a
 * release can stop the loop.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun FastForwardCoroutine(
    player: ExoPlayer,
    isSeeking: MutableState<Boolean>
) {
    while (true) {
        if (!isSeeking.value) break

        val nextPosition = player.currentPosition + 500

        // At 9800 of 10000 ms the target would be 10300, so the seek is skipped and the loop idles
        // until released.
        if (nextPosition <= player.duration) {
            player.seekTo(nextPosition)
        }

        delay(1L)
    }
}
