package app.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.PendingScreen

fun DashLiveScreen(sectionId: String?, onStreamSelected: Any, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    PendingScreen("live events $sectionId", composer)
