/*
 * Forwards a row card's index to the stored click callback; the focus requester and kind it also
 * holds play no part in the call.
 */
package app.ui.compose

import androidx.compose.ui.focus.FocusRequester

/**
 * Click of a row card: hands the card's index on to [onClick]. [requester] is the row's focus
 * requester and [kind] tells the callers apart (4 section card, 5 selected post, 6 post, 7 featured
 * post); neither changes what a click does.
 */
class ActionCallback(
    val requester: FocusRequester,
    val onClick: Function1<*, *>,
    val kind: Int,
) : (Int) -> Unit {
    /**
     * The callback is cast to take an Int, so it must accept the card index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int) {
        (onClick as (Int) -> Unit)(index)
    }
}
