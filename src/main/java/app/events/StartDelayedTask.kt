/*
 * Suspends for delayTime ms, and a value of zero or less returns at once; a cancel during the wait
 * leaves splashState unchanged.
 */
package app.events

import kotlinx.coroutines.delay
import tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel

/** Keeps the splash up for [delayTime] ms, then lets the screen run the update check. */
suspend fun StartDelayedTask(viewModel: SplashScreenViewModel, delayTime: Int) {
    delay(delayTime.toLong())
    viewModel.splashState.value = IdleEvent.INSTANCE
}
