/*
 * One composable body class serving two unrelated calls, selected by which constructor ran. The
 * slider constructor sets kind 0 and stores the slider arguments in fields named for the video
 * player. Invoking kind 0 casts them back and replays SliderComposables.SliderContent. Kind 1 runs
 * a PlayerTraceEffect through s3.k_2.h, then calls LoadVideo with flags from the trace state, the
 * stored seen duration, and callbacks built from the view model and video id.
 */
package app.animation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.player.AdClicked
import app.player.PlayAdTraceJob
import app.player.PlayerTraceEffect
import app.player.PlayerTraceInfo
import app.player.PlayerTraceState
import app.player.RetryAction
import tv.football360.androidtv.data.entities.SeenVideo
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

class VideoPlayerSeenLambda : (Composer, Int) -> Unit {
    /**
     * The fields are typed Any? because their meaning depends on kind, so each cast in invoke must
     * match the constructor that set that kind.
     */
    val kind: Int
    val videoInfo: Any?
    val onWatch: Any?
    val flags: Int
    val seenState: Any?
    val viewModel: Any?
    val videoId: Any?
    val isTablet: Boolean

    constructor(
        videoInfo: PlayerTraceState,
        onWatch: () -> Unit,
        flags: Int,
        seenState: MutableState<SeenVideo?>,
        viewModel: VideoPlayerViewModel,
        videoId: String,
        isTablet: Boolean
    ) {
        this.kind = 1
        this.videoInfo = videoInfo
        this.onWatch = onWatch
        this.flags = flags
        this.seenState = seenState
        this.viewModel = viewModel
        this.videoId = videoId
        this.isTablet = isTablet
    }

    constructor(
        modifier: Modifier,
        state: SliderState,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        thumb: @Composable (SliderState) -> Unit,
        track: @Composable (SliderState) -> Unit,
        flags: Int
    ) {
        // Kind 0 mapping: videoInfo holds the modifier, onWatch the state, isTablet the enabled
        // flag, seenState the interaction source, viewModel the thumb, and videoId the track.
        this.kind = 0
        this.videoInfo = modifier
        this.onWatch = state
        this.isTablet = enabled
        this.seenState = interactionSource
        this.viewModel = thumb
        this.videoId = track
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                SliderComposables.SliderContent(
                    videoInfo as Modifier,
                    onWatch as SliderState,
                    isTablet,
                    seenState as MutableInteractionSource,
                    viewModel as @Composable (SliderState) -> Unit,
                    videoId as @Composable (SliderState) -> Unit,
                    composer,
                    zf.b_2.n(flags or 1)
                )
            }
            else -> {
                // This is the usual Compose skip check. When the masked changed bits equal 2 and
                // the composer allows skipping, the whole body is skipped.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val traceState = videoInfo as PlayerTraceState
                    s3.k_2.h(Unit, PlayerTraceEffect(traceState, null), composer)
                    // This group must close through endReplaceableGroup on the same path; an early
                    // return between the two calls would unbalance the composer.
                    composer.startReplaceableGroup(-1387290506)
                    val info = traceState as PlayerTraceInfo
                    // When no SeenVideo is stored, seen is null, and LoadVideo receives a null
                    // seen duration.
                    val seen = (seenState as State<SeenVideo?>).value
                    val model = viewModel as VideoPlayerViewModel
                    val id = videoId as String
                    // LoadVideo's changed mask is the stored flags shifted right by 3 and masked
                    // with 0x1C00, and 128 is passed as its final argument.
                    app.player.VideoPlayerScreenKt.LoadVideo(
                        info.showAd,
                        info.homeIconText,
                        info.isLive1,
                        onWatch as () -> Unit,
                        seen?.seen_duration,
                        RetryAction(8, model, id),
                        PlayAdTraceJob(25, model, id),
                        null,
                        AdClicked(model, isTablet, id, 0),
                        composer,
                        (flags shr 3) and 0x1C00,
                        128
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
