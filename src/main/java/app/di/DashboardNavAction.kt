package app.di

import androidx.navigation.NavHostController
import app.navigation.NavRoute

/** [kind] 0 opens the dashboard in place of the splash screen, any other value opens the live events. */
class DashboardNavAction(
    private val navController: NavHostController,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Splash is popped inclusively, so back from the dashboard does not return to splash.
            0 -> navController.navigate(NavRoute.Dashboard.route(), NavigateToSplash)
            else -> navController.navigate(NavRoute.LIVE_EVENTS.withArgs("section_id"))
        }
    }
}
