package ng

import tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel

// Pending (issue 6): the live events load and its initial state.
object LiveEventsInitialState

fun LoadLiveEvents(viewModel: LiveEvensViewModel) {}
