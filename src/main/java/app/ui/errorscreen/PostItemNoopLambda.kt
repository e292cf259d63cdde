/*
 * Post callback that ignores the given PostItem and does nothing.
 */
package app.ui.errorscreen

import tv.football360.androidtv.data.entities.PostItem

object PostItemNoopLambda : (PostItem) -> Unit {
    override fun invoke(item: PostItem) {
    }
}
