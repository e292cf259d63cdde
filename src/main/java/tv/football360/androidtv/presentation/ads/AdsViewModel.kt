/*
 * ViewModel that keeps the data repository and a private state flow that starts at
 * InitialStates.ads.
 */
package tv.football360.androidtv.presentation.ads

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ag.InitialStates
import tv.football360.androidtv.data.repositories.DataRepository

class AdsViewModel(
    val dataRepository: DataRepository,
) : ViewModel(){
    private val adsState = MutableStateFlow(InitialStates.ads)
}
