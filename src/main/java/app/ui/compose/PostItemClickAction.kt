/*
 * A zero-argument callback that hands the captured PostItem to onClick; every switchId value leads
 * to that same call.
 */
package app.ui.compose

import tv.football360.androidtv.data.entities.PostItem

class PostItemClickAction(
    val onClick: (PostItem) -> Unit,
    val item: PostItem,
    val switchId: Int,
) : () -> Unit {

    override fun invoke() {
        when (this.switchId) {
            0 -> onClick(item)
            else -> onClick(item)
        }
    }
}
