package tv.football360.androidtv.presentation.screens.videoPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.player.LoadPostJob
import app.player.PlayerLoadingState
import tv.football360.androidtv.data.repositories.DataRepository

class VideoPlayerViewModel(
    @JvmField val repository: DataRepository
): ViewModel(){
    val playerState = MutableStateFlow<Any>(PlayerLoadingState)
    val errorState = MutableStateFlow<String?>(null)

    fun playVideo(videoPath: String?){
        // The state is reset before the job is launched, so observers see loading at once. Earlier
        // jobs are not cancelled.
        playerState.value = PlayerLoadingState
        viewModelScope.launch {
            LoadPostJob(
                videoPath = videoPath,
                onError = null,
                viewModel = this@VideoPlayerViewModel
            )
        }

    }
}
