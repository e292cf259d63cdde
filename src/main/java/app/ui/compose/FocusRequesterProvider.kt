/*
 * Wraps one FocusRequester in a no-argument function that returns it on each call, which is the
 * form focusRestorer takes.
 */
package app.ui.compose

import androidx.compose.ui.focus.FocusRequester

class FocusRequesterProvider(
    val focusRequester: FocusRequester,
    val variant: Int
) : () -> FocusRequester {

    override fun invoke(): FocusRequester {
        return focusRequester
    }
}
