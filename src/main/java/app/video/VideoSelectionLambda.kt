/*
 * Turns a chosen video into navigation to the player route, always marking it as a stream.
 */
package app.video

import androidx.navigation.NavHostController
import app.di.NavigateToSplashClear
import app.navigation.NavRoute
import tv.football360.androidtv.data.entities.VideoItem

/** Opens a chosen video in the player as a stream, with the splash popped (the only kind built is 1). */
class VideoSelectionLambda(
    private val navController: NavHostController,
    private val kind: Int
) : Function1<VideoItem, Unit> {
    override fun invoke(item: VideoItem) {
        // A null id or title is passed as an empty argument, and NavigateToSplashClear supplies
        // the navigation options.
        navController.navigate(NavRoute.VideoPlayer.withArgs(item.id ?: "", item.title ?: "", true), NavigateToSplashClear)
    }
}
