package app.player

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Pending (issue 7): SwitchSetting is written in app/app/player/VideoPlayerScreen.kt, which joins the
// build with the player; delete this file then.
@Composable
fun SwitchSetting(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Text(text)
