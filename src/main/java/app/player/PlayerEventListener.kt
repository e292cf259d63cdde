/*
 * Reacts to player callbacks for one video. It mirrors the playback state into Compose flags,
 * makes a single seek to a stored position on the first ready state, and decides whether a
 * playback error gets one reattach or is surfaced through errorState. The flags are MutableState
 * objects passed in by the caller, so writes here are visible to whoever holds them. headers is a
 * shared Ref that is read only at reattach time. Of the callbacks, only onPlayerError,
 * onPlaybackStateChanged and onTrackSelectionParametersChanged have bodies.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player2.ControlsVisibilityHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.FileNotFoundException

/**
 * seekPosition is fixed at construction, so the seek always targets the same position.
 * seekDisabled, when true, turns the seek off entirely.
 */
internal class PlayerEventListener(
    private val isBuffering: MutableState<Boolean>,
    private val isEnded: MutableState<Boolean>,
    private val isAdPlaying: MutableState<Boolean>,
    private val isFirstPlay: MutableState<Boolean>,
    private val seekPending: MutableState<Boolean>,
    private val bufferingFlag: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val request: VideoRequest,
    private val seekPosition: Long?,
    private val videoId: String,
    private val url: String,
    private val headers: Ref.ObjectRef<RequestHeaders>,
    private val scope: CoroutineScope,
    private val repository: ControlsVisibilityHelper,
    private val seekDisabled: Boolean,
) : PlayerListener {
        // Set by the one reattach, so an error that comes back sets errorState instead.
        private var reattached = false
        override fun onCues(cues: CueGroup?) {}
        override fun onTracksChanged(tracks: Tracks) {
        }
        override fun onPlayerError(error: PlayerError) {
                Log.v("Video Play Detail", error.toString())
                when {
                    // Reattaches once, only when a video id exists, the cause is not a data-source,
                    // missing-file, parser or timeout failure, and the code is not 404. The first
                    // qualifying error attaches again; every other error sets errorState.
                    !reattached && videoId.isNotEmpty() &&
                            (error.cause !is DataSourceFailure && 
                             error.cause !is FileNotFoundException) &&
                            (error.cause !is ParserFailure &&
                             error.cause !is TimeoutFailure &&
                             error.errorCode != 404) -> {
                        Log.v("Video Play Detail", "re play")
                        reattached = true
                        // headers.element is read here, so a header change made through the shared
                        // Ref before the error is used for the retry.
                        attachPlayer(player, request, headers.element, url, videoId)
                    }
                    else -> {
                        // Only this line writes errorState in this class, and only ever to true;
                        // nothing here clears it.
                        errorState.value = true
                    }
                }


        }
        override fun onPlayerErrorChanged(error: PlayerError?) {}
        override fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
        ) {
        }
        override fun onPlaybackStateChanged(state: Int, playWhenReady: Boolean) {
            Log.v("playbackState", "$state")
            // Playback states: 2 buffering, 3 ready, 4 ended
            isBuffering.value = state == 2
            // Both flags are rewritten on every report: state 3 clears both, state 2 sets only
            // isBuffering, and any state after 4 clears isEnded.
            isEnded.value = state == 4
            Log.v("seek_to_called", "state:$state isAdsPlay:${isAdPlaying.value} - isFirstPlay:${isFirstPlay.value}")
            if (!isAdPlaying.value && seekDisabled.not()) {
                if (state == 3) {
                    val pos = seekPosition
                    // Clearing isFirstPlay before seeking limits this to one seek, so a later
                    // ready report, such as after the seek rebuffers, skips this block.
                    if (pos != null && isFirstPlay.value) {
                        // A negative position skips the seek but leaves isFirstPlay set, so the
                        // next ready report tries again.
                        if ((player as PlayerHandle).currentPositionMillis() >= 0L) {
                            val current = player.currentPositionMillis()
                            Log.v("seek_to_called", "$pos - $current")
                            isFirstPlay.value = false
                            (player as SeekablePlayer).seekTo(
                                5,
                                pos,
                            )
                            // Example: with seekPosition 90000, playback jumps to 90 s and
                            // seekPending stays true until resetPlayingAfterDelayJob clears it
                            // 5000 ms later. Both jobs are launched in scope, so this callback
                            // returns at once.
                            seekPending.value = true
                            scope.launch { markBufferingJob(repository, bufferingFlag) }
                            scope.launch { resetPlayingAfterDelayJob(seekPending) }
                        }
                    }
                }
            }
        }
        override fun onDeviceVolumeChanged(
            volume: Int,
            muted: Boolean,
        ) {}

    override fun onPlayerModeChanged(state: Int, position: Int) {
    }

    override fun onIsLoadingChanged(playing: Boolean) {
    }

    override fun onRenderedFirstFrame() {
    }


    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        Log.v("track", "onTrackSelectionParametersChanged${parameters.summary}")
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes?) {
    }

    override fun onPlaylistMetadataChanged(playlistMetadata: PlaylistMetadata?) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata?) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onAvailableCommandsChanged() {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline?, reason: Int) {
    }

    override fun onSkipSilenceEnabledChanged() {
    }

    override fun onVideoSizeChanged(videoSize: Boolean) {
    }

    override fun onPlaybackParametersChangedInfo(playbackParameters: PlaybackParametersInfo?) {
    }

    override fun onPositionDiscontinuityInfo(reason: Int, newPosition: PositionInfo?, oldPosition: PositionInfo?) {
    }

    override fun onPositionDiscontinuity(discontinuity: PositionDiscontinuity?) {
    }

    override fun onCuesList(cuesList: List<CueGroup>?) {
    }

    override fun onPositionInfo(positionInfo: PositionSnapshot?) {
    }
}
