/*
 * Waits 5000 ms, then sets the given flag back to false.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetPlayingAfterDelayJob(isPlaying: MutableState<Boolean>) {
    delay(5000L)
    isPlaying.value = false
}
