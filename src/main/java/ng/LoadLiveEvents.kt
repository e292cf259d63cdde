/*
 * Defines the three states of the live events screen and a loader that writes the repository's
 * answers into eventsState.
 */
package ng

import kotlinx.coroutines.flow.catch
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel

/** Before a load answers: the live events screen shows its loading indicator. */
object LiveEventsInitialState

/** The live events of the last load, in the order the server gave them. */
class LiveEventsLoaded(val events: List<PostItem>)

/** The last load failed. */
object LiveEventsError

/** Loads the live events from the repository into the view model's eventsState. */
suspend fun LoadLiveEvents(viewModel: LiveEvensViewModel) {
    // catch comes before collect, so an upstream failure stores LiveEventsError and ends the flow.
    // Null results store an empty list, not an error.
    viewModel.dataRepository.getLiveEvents()
        .catch { viewModel.eventsState.value = LiveEventsError }
        .collect { viewModel.eventsState.value = LiveEventsLoaded(it.results ?: emptyList()) }
}
