/*
 * Writes the player's positionMillis into position every 300 ms, after a first 300 ms wait, until
 * its coroutine is cancelled.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun positionPollerJob(
    player: ExoPlayer,
    position: MutableState<Long?>,
) {
    delay(300L)
    while (true) {
        position.value = (player as PlayerHandle).positionMillis()
        delay(300L)
    }
}
