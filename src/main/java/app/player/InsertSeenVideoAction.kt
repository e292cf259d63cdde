/*
 * Coroutine body that stores a SeenVideo for string and long, with long2 reduced by 5000. A null
 * long2 makes the !! throw.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import tv.football360.androidtv.data.entities.SeenVideo
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

class InsertSeenVideoAction(
    val viewModel: VideoPlayerViewModel,
    val string: String,
    val long: Long,
    val long2: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.insertSeenVideo(
            SeenVideo(string, long, long2!!.minus(5000)),
        )
    }
}
