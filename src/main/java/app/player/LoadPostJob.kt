/*
 * Loads a post by its id and collects the resulting VideoItem with a VideoItemCollector keyed by
 * postId. A null or empty id fails the player before the repository is called. Repository errors
 * are routed to a PlaybackErrorHandler, and anything else thrown sets playerState to Failed.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import tv.football360.androidtv.data.entities.VideoItem
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

internal suspend fun loadPostJob(postId: String?, viewModel: VideoPlayerViewModel) {
    try {
        if (postId.isNullOrEmpty()) {
            // Post ID is missing or empty
            viewModel.playerState.value = LoadingState.Failed
            return
        }

        // Past the empty check, postId is known to be non-null, so it can be passed as a String.
        viewModel.repository.getPostItemById(postId)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                (PlaybackErrorHandler(viewModel, null, 0) as suspend FlowCollector<VideoItem>.(Throwable) -> Unit)(this, error)
            }
            .collect(
                VideoItemCollector(viewModel, postId, 0)
            )
    } catch (e: Exception) {
        // Any exception while loading marks the player as failed
        viewModel.playerState.value = LoadingState.Failed
    }
}
