/*
 * Has two roles chosen by kind, and each role casts its untyped receiver to the type it needs.
 * Kind 0 fills a NavGraphBuilder with five routes. Splash, dashboard and live events draw through
 * ScreenContent, while the video player and section post list draw through AppNavGraphRoute with
 * the shared showExitDialog. Any other kind registers a CurrentRouteListener on the controller as
 * a disposable effect and removes it on dispose, so the listener lives only while the effect is
 * active.
 */
package app.di

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.NavRoute
import app.routing.CurrentRouteListener

/**
 * [kind] 0 builds the navigation graph; any other value is the disposable effect that keeps
 * [showExitDialog] on the current route while it is active.
 */
class NavHostBuilder(
    private val navController: NavHostController,
    private val showExitDialog: MutableState<Any?>,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                // Precondition: kind 0 must receive a NavGraphBuilder, or this cast throws
                // ClassCastException; the same holds for the effect scope cast below.
                val builder = receiver as NavGraphBuilder
                builder.composable(
                    NavRoute.SPLASH.route(),
                    content = { ScreenContent(navController, 0)(it, currentComposer, 0) }
                )
                builder.composable(
                    NavRoute.Dashboard.route(),
                    content = { ScreenContent(navController, 1)(it, currentComposer, 0) }
                )
                // videoId and isVideoStream have declared types (isVideoStream is read back with
                // getBoolean); the deep link also carries videoTitle.
                builder.composable(
                    NavRoute.VideoPlayer.route(), listOf(
                        navArgument("videoId", StringNavArgType),
                        navArgument("isVideoStream") { type = NavType.BoolType; defaultValue = false }
                    ), listOf(
                        NavDeepLink(
                            "exampleapp://videoplayer?videoId={videoId}&videoTitle={videoTitle}&isVideoStream={isVideoStream}"
                        )
                    ), content = { AppNavGraphRoute(navController, showExitDialog)(it, currentComposer, 0) }
                )
                // Only sectionId is declared here. The sectionTitle that AppNavGraphRoute reads is
                // not typed in this list.
                builder.composable(
                    NavRoute.SectionsPostsList.route(), listOf(
                        navArgument("sectionId", NavArgumentSectionId)
                    ),
                    content = { AppNavGraphRoute(showExitDialog, navController)(it, currentComposer, 0) }
                )
                // The live events route has its own string declaration for sectionId, which
                // ScreenContent's live events path reads back from the entry.
                builder.composable(
                    NavRoute.LIVE_EVENTS.route(), listOf(
                        navArgument("sectionId", NavArgumentLiveSectionId)
                    ),
                    content = { ScreenContent(navController, 2)(it, currentComposer, 0) }
                )
                // The graph-building kind returns Unit, whereas the effect kind returns the result
                // of onDispose.
                Unit
            }
            else -> {
                val scope = receiver as DisposableEffectScope
                val listener = CurrentRouteListener(showExitDialog)
                navController.addOnDestinationChangedListener(listener)
                // Removing the same listener instance on dispose keeps the controller from holding
                // the listener, and the state it captures, after the effect leaves composition.
                scope.onDispose {
                    navController.removeOnDestinationChangedListener(listener)
                }
            }
        }
    }
}
