/*
 * ViewModel whose refreshEvents launches LoadLiveEvents with itself in viewModelScope. eventsState
 * starts at LiveEventsInitialState, and eventsFlow is that same flow object.
 */
package tv.football360.androidtv.presentation.screens.live_event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ng.LiveEventsInitialState
import ng.LoadLiveEvents
import tv.football360.androidtv.data.repositories.DataRepository

class LiveEvensViewModel(
    val dataRepository: DataRepository,
) : ViewModel() {
    val eventsState = MutableStateFlow<Any>(LiveEventsInitialState)
    val eventsFlow = eventsState


    fun refreshEvents(seasonId: String?) {
        viewModelScope.launch {
            LoadLiveEvents(this@LiveEvensViewModel)
        }

    }

}
