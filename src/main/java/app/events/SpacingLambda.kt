/*
 * Holds a spacing value and passes it to ComposeUtils.SpacingContent each time it is invoked.
 */
package app.events

import androidx.compose.runtime.Composable
import app.splash.ComposeUtils

class SpacingLambda(val spacing: Float) {
    @Composable
    operator fun invoke() {
        ComposeUtils.SpacingContent(spacing)
    }
}
