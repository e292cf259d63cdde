package app.home.sections

import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

// Pending (issue 4): the home load and its initial state.
object HomeInitialState

fun LoadHomeSections(viewModel: HomeScreeViewModel) {}
