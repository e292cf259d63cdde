package app.splash

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.PendingScreen

fun SplashScreen(onNavigateToHome: () -> Unit, onVideoSelected: Any, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    PendingScreen("splash", composer)
