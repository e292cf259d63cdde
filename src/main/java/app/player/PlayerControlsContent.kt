/*
 * Composable lambda that forwards the stored url, title, live flag, callbacks and controls state
 * to LoadVideo.
 */
package app.player

import androidx.compose.runtime.Composer
import app.util.ControlsState
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

class PlayerControlsContent(
    val url: String,
    val title: String,
    val isLive: Boolean,
    val onPlayPause: () -> Unit,
    val durationMillis: Long?,
    val onSeek: (Long) -> Unit,
    val onSettings: () -> Unit,
    val controlsState: ControlsState,
    val onBack: () -> Unit,
    val changed: Int,
    val changedExtra: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * durationMillis may be null and is passed on unchanged. The incoming flags are ignored. The
     * change mask is the stored changed value with its lowest bit set, passed through zf.b_2.n,
     * and changedExtra goes through untouched.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        LoadVideo(
            url = url,
            title = title,
            isLive = isLive,
            onPlayPause = onPlayPause,
            durationMillis = durationMillis,
            onSeek = onSeek,
            onSettings = onSettings,
            controlsState = controlsState,
            onBack = onBack,
            composer = composer,
            changed = zf.b_2.n(changed or 1),
            changed1 = changedExtra
        )
    }
}
