/*
 * Coroutine body that removes the seen-video record for string through the view model's
 * repository. Any Exception is caught, so a failed removal never reaches the caller.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

class RemoveSeenVideoAction(
    val viewModel: VideoPlayerViewModel,
    val string: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.removeSeenVideo(string)
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
