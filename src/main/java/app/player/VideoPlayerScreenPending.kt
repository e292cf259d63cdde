package app.player

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.PendingScreen

fun VideoPlayerScreen(videoId: String?, videoTitle: String?, isLiveStream: Boolean, modifier: Modifier?, onBackClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    PendingScreen("player $videoId $videoTitle $isLiveStream", composer)
