package app.player

import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

// Pending (issue 7): the player's load chain.
object PlayerLoadingState

fun LoadPostJob(videoPath: String?, onError: Any?, viewModel: VideoPlayerViewModel) {}
