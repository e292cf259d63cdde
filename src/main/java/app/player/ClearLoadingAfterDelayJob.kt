/*
 * Waits 5000 ms, then sets the given flag to false.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearLoadingAfterDelayJob(isLoading: MutableState<Boolean>) {
    delay(5000L)
    isLoading.value = false
}
