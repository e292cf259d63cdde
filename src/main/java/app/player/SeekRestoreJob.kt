/*
 * Makes the one-time seek to seekPosition once the player reports ready. Each guard returns early
 * without touching isFirstPlay, so a later call can still seek. After seeking, it clears
 * isFirstPlay, raises the seeking and buffering flags, refreshes the controls helper and schedules
 * isSeeking to clear.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player2.ControlsVisibilityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun seekRestoreJob(
    seekDisabled: Boolean,
    seekPosition: Long?,
    player: ExoPlayer,
    repository: ControlsVisibilityHelper,
    scope: CoroutineScope,
    isReady: MutableState<Boolean>,
    isFirstPlay: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    bufferingFlag: MutableState<Boolean>,
) {
    Log.v("seek_to_called", readBooleanState(isReady).toString())
    if (!readBooleanState(isReady) || seekDisabled) return
    val pos = seekPosition ?: return
    // Only seek once the player reports the ready state (3)
    if ((player as PlayerHandle).playbackState() != 3) return
    if (!isFirstPlay.value) return
    isFirstPlay.value = false
    val current = player.currentPositionMillis()
    Log.v("seek_to_called", "$pos - $current")
    (player as SeekablePlayer).seekTo(
        5,
        pos,
    )
    // isSeeking stays true for 5000 ms, until the launched clearLoadingAfterDelayJob resets it.
    isSeeking.value = true
    writeFlag(bufferingFlag, true)
    ControlsVisibilityHelper.refresh(repository)
    // Launching in scope means the 5000 ms wait does not hold up the caller of this job.
    scope.launch { clearLoadingAfterDelayJob(isSeeking) }
}
