/*
 * Draws the screen for one navigation back-stack entry. The public constructor used fixes the
 * private kind: the navController-first constructor gives kind 0, the video player, and the
 * state-first one gives kind 1, the section post list. Both paths read their inputs from the
 * entry's arguments. Both share showExitDialog with BackPressHandler, which sets it when nothing
 * is left to pop. The section path also reads the flag to show a dialog and clears it from the
 * stay callback.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.player.VideoPlayerScreen
import app.sections.SectionsScreen

/** Screen of the video player route or of the section post list route. */
class AppNavGraphRoute private constructor(
    private val kind: Int,
    private val showExitDialog: MutableState<Any?>,
    private val navController: NavHostController
) : Function3<NavBackStackEntry, Composer, Int, Unit> {

    /** Video player screen. */
    constructor(navController: NavHostController, showExitDialog: MutableState<Any?>) :
        this(0, showExitDialog, navController)

    /** Section post list screen. */
    constructor(showExitDialog: MutableState<Any?>, navController: NavHostController) :
        this(1, showExitDialog, navController)

    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            // Arguments missing from the entry become null, and a missing isVideoStream falls back
            // to false. The back handler uses kind 0, the player rule that opens the dashboard
            // when no screen lies below.
            0 -> (@Composable { VideoPlayerScreen(
                finalUrl = entry.arguments?.getString("videoId"),
                adsUrl = entry.arguments?.getString("videoTitle"),
                showChannelList = entry.arguments?.getBoolean("isVideoStream")
                    ?: false,
                onBackPressed = BackPressHandler(navController, showExitDialog, 0)
            ) } as (Composer, Int) -> Unit)(composer, 0)
            else -> {
                val sectionId = entry.arguments?.getString("sectionId")
                val sectionTitle = entry.arguments?.getString("sectionTitle")
                // Precondition: the state must already hold a Boolean, because this non-null cast
                // fails on null or on any other type.
                val booleanValue = showExitDialog.value as Boolean
                val onBackClick = BackPressHandler(navController, showExitDialog, 1)
                // With kind 2, a selected post opens in the video player, and posts of type "l"
                // are treated as streams.
                val onPostSelected = PostSelectionHandler(navController, 2)
                // The stay callback is remembered across recompositions. It is rebuilt only on
                // first use, when the slot holds Composer.Empty, or when the composer reports
                // showExitDialog as changed. Otherwise SectionsScreen keeps receiving the same
                // lambda.
                val stateChanged = composer.changed(showExitDialog)
                var onStayClick = composer.rememberedValue()
                if (stateChanged || onStayClick === Composer.Empty) {
                    onStayClick = { showExitDialog.value = false }
                    composer.updateRememberedValue(onStayClick)
                }
                @Suppress("UNCHECKED_CAST")
                SectionsScreen(
                    sectionId = sectionId,
                    name = sectionTitle,
                    onBackClick = onBackClick,
                    onPostSelected = onPostSelected,
                    showExitDialog = booleanValue,
                    onStayClick = onStayClick as Function0<Unit>,
                    viewModel = null,
                    composer,
                    0,
                    64
                )
            }
        }
    }
}
