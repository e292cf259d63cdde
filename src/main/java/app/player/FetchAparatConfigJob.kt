/*
 * Loads the Aparat video config for videoId and collects it with a VideoItemCollector built with
 * name. Only the repository flow runs on Dispatchers.IO; catch and collect stay in the caller's
 * context. Upstream errors go to a PlaybackErrorHandler, and anything thrown past it, including
 * from the collector, sets playerState to Failed.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import tv.football360.androidtv.data.entities.AparatVideoConfig
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

internal suspend fun fetchAparatConfigJob(
    viewModel: VideoPlayerViewModel,
    videoId: String,
    name: String,
) {
    try {
        viewModel.repository.getAparatVideoConfig(videoId)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                (PlaybackErrorHandler(viewModel, null, 2) as suspend FlowCollector<AparatVideoConfig>.(Throwable) -> Unit)(this, error)
            }
            .collect(
                VideoItemCollector(viewModel, name, 1)
            )
    } catch (e: Exception) {
        // Any exception while loading marks the player as failed
        viewModel.playerState.value = LoadingState.Failed
    }
}
