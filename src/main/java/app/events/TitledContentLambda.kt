/*
 * Renders a titled composable with two callbacks, choosing TitledDialog or TitledPrompt by
 * variant.
 */
package app.events

import androidx.compose.runtime.Composable
import app.splash.ComposeUtils

class TitledContentLambda(
    val title: String,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Variant 0 picks the dialog; any other value, e.g. 1 or -1, picks the prompt.
        when (variant) {
            0 -> ComposeUtils.TitledDialog(title, firstAction, secondAction)
            else -> ComposeUtils.TitledPrompt(title, firstAction, secondAction)
        }
    }
}
