/*
 * Loads the four dashboard parts together: combine emits once all four flows have answered, then
 * again on any new value, each time as a fresh HomeSectionsData with null results turned into
 * empty lists. An exception from any source ends the combined flow.
 */
package app.home.sections

import app.state.SessionErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

/** Loads the dashboard into homeSectionsState; an error goes through SessionErrorHandler kind 3. */
suspend fun LoadHomeSections(viewModel: HomeScreeViewModel) {
    val repository = viewModel.dataRepository
    combine(
        repository.getFeaturedPosts(),
        repository.getLiveEvents(),
        repository.getSpecialSections(),
        repository.getVideosSections(0),
    ) { featured, live, special, videos ->
        HomeSectionsData(featured.results.orEmpty(), live.results.orEmpty(), special.results.orEmpty(), videos.results.orEmpty())
    }
        .catch(SessionErrorHandler(viewModel, 3))
        .collect { viewModel.homeSectionsState.value = it }
}
