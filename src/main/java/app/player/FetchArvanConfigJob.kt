package app.player

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

internal suspend fun fetchArvanConfigJob(
    viewModel: VideoPlayerViewModel,
    videoId: String,
) {
    // Upstream errors go to the playback error handler; exceptions thrown inside ConfigCollector
    // fall through to the outer catch.
    try {
        viewModel.repository.getArvanVideoConfig(videoId)
            .flowOn(AppDispatchers.io)
            .catch { error ->
                PlaybackErrorHandler.handlePlaybackError(viewModel, error)
            }
            .collect(
                ConfigCollector(viewModel)
            )
    } catch (e: Exception) {
        // Any exception while loading marks the player as failed
        viewModel.playerState.value = LoadingState.Failed
    }
}
