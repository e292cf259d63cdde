/*
 * Calls one of three composable targets, chosen by switchId (0, 1 or anything else), with the
 * composer and zf.b_2.n(changedFlags or 1); for example, flags of 4 are passed on as 5.
 */
package app.ui.compose

class ComposableIntWrapper(val changedFlags: Int, val switchId: Int) : (n0.l_2, Int) -> Unit {

    override fun invoke(composer: n0.l_2, changed: Int) {
        when (this.switchId) {
            0 -> { bf.y_2.k(composer, zf.b_2.n(this.changedFlags or 1)) }
            1 -> { y1.x0_2.h(composer, zf.b_2.n(this.changedFlags or 1)) }
            else -> { bf.y_2.m(composer, zf.b_2.n(this.changedFlags or 1)) }
        }
    }
}
