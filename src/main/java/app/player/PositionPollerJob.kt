package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun positionPollerJob(
    player: PlayerInstance,
    position: MutableState<Long?>,
) {
    // Samples the position every 300 ms until cancelled, so the first value arrives after 300 ms.
    delay(300L)
    while (true) {
        position.value = (player as PlayerHandle).positionMillis()
        delay(300L)
    }
}
