package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun RewindCoroutine(
    player: PlayerInstance,
    isSeeking: MutableState<Boolean>
) {
    while (true) {
        if (!isSeeking.value) break

        val nextPosition = player.currentPosition - 500

        // Near the start, a step below zero is skipped while the loop keeps going.
        if (nextPosition >= 0) {
            player.seekTo(nextPosition)
        }

        delay(1L)
    }
}
