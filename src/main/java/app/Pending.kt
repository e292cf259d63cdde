package app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Temporary stand-in for a screen that is not joined yet: shows its name. */
@Suppress("UNCHECKED_CAST")
fun PendingScreen(name: String, composer: Composer) {
    val content: @Composable () -> Unit = { Text(name) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
