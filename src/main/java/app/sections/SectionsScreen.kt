package app.sections

import androidx.compose.runtime.Composer
import app.PendingScreen

fun SectionsScreen(sectionId: String?, name: String?, onBackClick: () -> Unit, onPostSelected: Any, showExitDialog: Boolean, onStayClick: () -> Unit, viewModel: Any?, composer: Composer, changed: Int, default: Int) =
    PendingScreen("section $sectionId $name", composer)
