/*
 * Passes a card's modifier through unchanged.
 */
package app.ui.compose

import androidx.compose.ui.Modifier

/** The scope the row cards are laid out in; it adds nothing to a card's modifier. */
object CardScope {
    fun applyTo(modifier: Modifier): Modifier = modifier
}
