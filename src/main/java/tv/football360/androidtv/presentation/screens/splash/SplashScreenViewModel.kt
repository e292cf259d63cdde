package tv.football360.androidtv.presentation.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.events.DismissEvent
import app.events.HardUpdateEvent
import app.events.OpenLivePreviewEvent
import app.events.RetryEvent
import app.events.SoftUpdateEvent
import app.events.StartDelayedTask
import app.state.SessionErrorHandler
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

    /**
     * Checks the latest app version against [versionCode]: below the minimum supported code is a
     * hard update, below the latest a soft one; otherwise live mode previews the live post, and
     * without it the splash moves on. Errors go through SessionErrorHandler's splash kind.
     */
    fun load(versionCode: Int) {
        viewModelScope.launch {
            dataRepository.checkNewVersionOfAppExist()
                .catch(SessionErrorHandler(this@SplashScreenViewModel, 4))
                .collect { appVersion ->
                    val livePost = appVersion.livePost
                    splashState.value = when {
                        versionCode < (appVersion.minimumSupportedVersion ?: 0) -> HardUpdateEvent(appVersion)
                        versionCode < appVersion.code -> SoftUpdateEvent(appVersion)
                        appVersion.liveMode == true && livePost != null -> OpenLivePreviewEvent(livePost)
                        else -> DismissEvent.INSTANCE
                    }
                }
        }
    }

}
