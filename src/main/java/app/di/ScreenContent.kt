/*
 * Draws the screen for the splash, home and live events routes, chosen by kind, and connects each
 * screen's callbacks to the navigation handlers in this package. Only the live events path reads
 * the entry, for its sectionId argument. Its stream choices go through PostSelectionHandler kind
 * 3, which passes the caller's flag through.
 */
package app.di

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.home.sections.HomeScreen
import app.sections.DashLiveScreen
import app.splash.SplashScreen
import app.video.VideoSelectionLambda

/** Screen of a graph route: [kind] 0 splash, 1 home, any other value live events. */
class ScreenContent(
    private val navController: NavHostController,
    private val kind: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            // Reaching home goes through DashboardNavAction kind 0, which pops splash from the
            // back stack, so pressing back on home does not return to splash.
            0 -> SplashScreen(
                onNavigateToHome = DashboardNavAction(navController, 0),
                onVideoSelected = VideoSelectionLambda(navController, 1),
                modifier = null,
                composer,
                0,
                4
            )
            // onSectionSelected opens the player through PostSelectionHandler kind 0.
            // onLiveEventSelected opens a section post list through kind 1. onLeagueSelected opens
            // the live events route through DashboardNavAction kind 1.
            1 -> HomeScreen(
                onSectionSelected = PostSelectionHandler(navController, 0),
                onLiveEventSelected = PostSelectionHandler(navController, 1),
                onLeagueSelected = DashboardNavAction(navController, 1),
                viewModel = null,
                composer,
                0,
                8
            )
            else -> DashLiveScreen(
                sectionId = entry.arguments?.getString("sectionId"),
                onStreamSelected = PostSelectionHandler(navController, 3),
                modifier = null,
                composer,
                0,
                4
            )
        }
    }
}
