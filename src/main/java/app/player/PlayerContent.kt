/*
 * Composable lambda that renders VideoPlayerScreen with the stored arguments. The incoming flags
 * are ignored. The change mask is the stored changed value with its lowest bit set, passed through
 * zf.b_2.n, and changedExtra goes through as is.
 */
package app.player

import androidx.compose.runtime.Composer
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

class PlayerContent(
    val url: String,
    val title: String,
    val isLive: Boolean,
    val viewModel: VideoPlayerViewModel,
    val onBack: () -> Unit,
    val changed: Int,
    val changedExtra: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        VideoPlayerScreen(
            url = url,
            videoTitle = title,
            isLive = isLive,
            viewModel = viewModel,
            onBack = onBack,
            composer = composer,
            changed = zf.b_2.n(changed or 1),
            changed1 = changedExtra
        )
    }
}
