package tv.football360.androidtv.presentation.screens.videoPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.player.InsertSeenVideoAction
import app.player.loadPostJob
import app.player.LoadingState
import app.lambda.DispatchLambda
import tv.football360.androidtv.data.entities.SeenVideo
import tv.football360.androidtv.data.repositories.DataRepository

class VideoPlayerViewModel(
    @JvmField val repository: DataRepository
): ViewModel(){
    @JvmField val playerState = MutableStateFlow<Any>(LoadingState)
    val errorState = MutableStateFlow<String?>(null)

    /** The stored entry of the post being played, once MarkSeenJob has read it. */
    @JvmField val seenVideoState = MutableStateFlow<SeenVideo?>(null)

    /** Where to resume, in milliseconds; null when the post has no stored position. */
    val lastSeenPosition: StateFlow<Long?> =
        seenVideoState.map { it?.seen_duration }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun playVideo(videoPath: String?, isLive: Boolean){
        // The state is reset before the job is launched, so observers see loading at once. Earlier
        // jobs are not cancelled.
        playerState.value = LoadingState
        viewModelScope.launch {
            loadPostJob(
                postId = videoPath,
                viewModel = this@VideoPlayerViewModel
            )
        }

    }

    /** Stores [position] (ms) as the post's resume point. */
    fun saveLastSeenPosition(videoId: String?, position: Int) {
        viewModelScope.launch(block = InsertSeenVideoAction(this, videoId!!, System.currentTimeMillis(), position.toLong()))
    }

    fun removeSeenVideo(videoId: String?) {
        DispatchLambda(25, this, videoId)()
    }
}
