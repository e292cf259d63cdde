/*
 * Lets a reload be passed as a plain () -> Unit callback; each call asks the dashboard's view
 * model to fetch the home data again.
 */
package homeui

import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

/** An action of the dashboard on its view model; [kind] 2, the header's, loads the dashboard again. */
class HomeAction(val viewModel: HomeScreeViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.fetchHomeData()
}
