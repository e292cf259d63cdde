/*
 * Replays a composable call for one PostItem: switchId 0 goes to bf.y_2.A and any other value goes
 * to c8.f_2.c, each with zf.b_2.n(changedFlags or 1).
 */
package app.ui.compose

import tv.football360.androidtv.data.entities.PostItem

class PostItemContent(
    val postItem: PostItem,
    val changedFlags: Int,
    val switchId: Int,
) : (n0.l_2, Int) -> Unit {

    override fun invoke(composer: n0.l_2, changed: Int) {
        when (this.switchId) {
            0 -> bf.y_2.A(postItem, composer, zf.b_2.n(changedFlags or 1))
            else -> c8.f_2.c(postItem, composer, zf.b_2.n(changedFlags or 1))
        }
    }
}
