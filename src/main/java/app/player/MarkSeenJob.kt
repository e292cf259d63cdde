/*
 * Reports videoId as seen and passes results to a ConfigCollector. Repository errors are dropped
 * silently, but a collector exception reaches the caller.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

internal suspend fun markSeenJob(
    viewModel: VideoPlayerViewModel,
    videoId: String,
) {
    viewModel.repository.getSeenVideo(videoId)
        .flowOn(Dispatchers.IO)
        .catch { _ -> }
        .collect(
            ConfigCollector(viewModel, 1),
        )
}
