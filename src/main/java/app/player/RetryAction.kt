/*
 * Retry action for the player: every mode asks the view model to play url again with the stored
 * isLive, and modes 1 and 2 also log the retry.
 */
package app.player

import android.util.Log
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

class RetryAction(
    val viewModel: VideoPlayerViewModel,
    isLive: Boolean,
    val url: String,
    val mode: Int
) : () -> Unit {
    // The calls below go through this member extension, so each passes isLive on to playVideo.
    private val live = isLive
    private fun VideoPlayerViewModel.playVideo(url: String) = playVideo(url, live)

    /**
     * The mode changes only the logging, so any value, including those that reach else, restarts
     * playback.
     */
    fun execute() {
        when (mode) {
            0 -> {
                viewModel.playVideo(url)
            }

            1 -> {
                Log.v("error", "onRetry")
                viewModel.playVideo(url)
            }

            2 -> {
                Log.v("error", "onRetry")
                viewModel.playVideo(url)
            }

            3 -> {
                viewModel.playVideo(url)
            }

            else -> {
                viewModel.playVideo(url)
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
