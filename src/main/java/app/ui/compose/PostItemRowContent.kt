/*
 * Carries the full argument list of a PostItem row call so that it can be run again with a new
 * composer. switchId 0 calls y1.x0_2.t and any other value calls y1.x0_2.u, each with the same
 * arguments. changedFlags gets bit 1 set first, so 6 becomes 7.
 */
package app.ui.compose

import tv.football360.androidtv.data.entities.PostItem

class PostItemRowContent(
    val modifier: z0.m_2,
    val item: PostItem,
    val onItemEvent: (PostItem) -> Unit,
    val selectedIndex: Int,
    val onItemSecondaryEvent: (PostItem) -> Unit,
    val changedFlags: Int,
    val defaultMask: Int,
    val switchId: Int,
) : (n0.l_2, Int) -> Unit {

    override fun invoke(composer: n0.l_2, changed: Int) {
        when (this.switchId) {
            0 -> y1.x0_2.t(
                modifier, item, onItemEvent, selectedIndex, onItemSecondaryEvent, composer,
                zf.b_2.n(changedFlags or 1), defaultMask,
            )
            else -> y1.x0_2.u(
                modifier, item, onItemEvent, selectedIndex, onItemSecondaryEvent, composer,
                zf.b_2.n(changedFlags or 1), defaultMask,
            )
        }
    }
}
