package tv.football360.androidtv.presentation.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.events.RetryEvent
import app.events.StartDelayedTask
import tv.football360.androidtv.data.repositories.DataRepository

class SplashScreenViewModel(
    val dataRepository: DataRepository,
) : ViewModel() {
    /**
     * Collectors see RetryEvent until a delayed task changes the state.
     */
    val splashState = MutableStateFlow<Any>(RetryEvent.INSTANCE)
    val splashFlow = splashState
    var firstLaunch = true

    fun startDelayed(delayTime: Int) {
        // Each call launches a separate task, and earlier tasks are not cancelled.
        viewModelScope.launch {
            StartDelayedTask(this@SplashScreenViewModel,delayTime)
        }
    }

}
