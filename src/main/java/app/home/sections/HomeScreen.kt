package app.home.sections

import androidx.compose.runtime.Composer
import app.PendingScreen
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

fun HomeScreen(onSectionSelected: Any, onLiveEventSelected: Any, onLeagueSelected: () -> Unit, viewModel: HomeScreeViewModel?, composer: Composer, changed: Int, default: Int) =
    PendingScreen("dashboard", composer)
