/*
 * Loads the Arvan video config for videoId and hands each value to a ConfigCollector. flowOn moves
 * only the repository call onto Dispatchers.IO. The catch stage sees only upstream failures and
 * passes them to a PlaybackErrorHandler. Failures from the collector or the handler reach the
 * outer try, which marks the player Failed.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import tv.football360.androidtv.data.entities.ArvanVideoConfig
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

internal suspend fun fetchArvanConfigJob(
    viewModel: VideoPlayerViewModel,
    videoId: String,
) {
    try {
        viewModel.repository.getArvanVideoConfig(videoId)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                (PlaybackErrorHandler(viewModel, null, 1) as suspend FlowCollector<ArvanVideoConfig>.(Throwable) -> Unit)(this, error)
            }
            .collect(
                ConfigCollector(viewModel, 0)
            )
    } catch (e: Exception) {
        // Any exception while loading marks the player as failed
        viewModel.playerState.value = LoadingState.Failed
    }
}
