/*
 * Attaches a remembered focus requester to a row card. When focused is true it requests focus once
 * on first composition, and it reports every focus change together with the card's index.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/** A row card's focus: it takes the focus when it first shows if [focused]; changes go to onItemFocus(index, focused). */
@Composable
fun Modifier.cardFocus(focused: Boolean, index: Int, onItemFocus: (Int, Boolean) -> Unit): Modifier {
    // The effect is keyed on Unit, so a later change of focused does not request focus again.
    val requester = remember { FocusRequester() }
    LaunchedEffect(Unit) { if (focused) requester.requestFocus() }
    return focusRequester(requester).onFocusChanged { onItemFocus(index, it.isFocused) }
}
