/*
 * Each setter fixes the focus target for one direction key, which leaves the other directions to
 * the default focus search.
 */
package app.player2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// FocusProperties' direction setters under the R8 names FocusPropertiesApplier calls. The directions
// follow PlayerControls' layout (the player is laid out left to right), where its callers link each control to two neighbours: rewind sits
// above play/pause (d) with the slider to its right (f); the slider has play/pause on its left (a) and
// quality on its right (f); speed sits above quality (d) with the slider on its left (a).
internal fun FocusProperties.d(target: FocusRequester) { down = target }
/**
 * Pressing right moves straight to target rather than to the nearest focusable on that side.
 */
internal fun FocusProperties.f(target: FocusRequester) { right = target }
/**
 * Pressing left works the same way, with left in place of right.
 */
internal fun FocusProperties.a(target: FocusRequester) { left = target }
