package app.events

import tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel

// Pending (issue 3, splash): the splash states and its delayed start.
interface LinkTarget

fun StartDelayedTask(viewModel: SplashScreenViewModel, delayTime: Int) {}
