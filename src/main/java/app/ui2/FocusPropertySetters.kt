package app.ui2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// FocusProperties' direction properties under their setters' names, as FocusPropertiesLambda calls them.
internal fun FocusProperties.setLeft(target: FocusRequester) { left = target }
internal fun FocusProperties.setRight(target: FocusRequester) { right = target }
internal fun FocusProperties.setDown(target: FocusRequester) { down = target }
