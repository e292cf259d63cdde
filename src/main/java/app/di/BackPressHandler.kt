package app.di

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.NavRoute

/** Back handling: [kind] 0 for the video player, any other value for the section post list. */
class BackPressHandler(
    private val navController: NavHostController,
    private val showExitDialog: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                Log.v("player-onback", "call")
                // No screen below the player: open the dashboard instead.
                if (navController.previousBackStackEntry == null) {
                    // The dashboard replaces the player, so back does not leave an empty stack.
                    navController.navigate(NavRoute.Dashboard.route(), NavigateToVideoPlayer)
                } else if (!navController.popBackStack()) {
                    showExitDialog.value = true
                }
            }
            else -> if (!navController.popBackStack()) {
                // Same rule: set only when there is no screen to go back to.
                showExitDialog.value = true
            }
        }
    }
}
