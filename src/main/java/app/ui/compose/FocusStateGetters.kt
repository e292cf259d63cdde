package app.ui.compose

import androidx.compose.ui.focus.FocusState

/** FocusState.isFocused under the getter's name, as FocusChangeListener calls it. */
internal fun FocusState.isFocused(): Boolean = isFocused
