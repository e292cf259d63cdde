/*
 * Stores every argument of one y1.x0_2.g call and replays it on invoke with the new composer,
 * passing zf.b_2.n(changedFlags or 1) and defaultMask unchanged.
 */
package app.ui.compose

import z0.m_2

class ComposableOverlay(
    val modifier: m_2,
    val enabled: Boolean,
    val elevation: Int,
    val content: (Any?) -> Unit,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultMask: Int,
) : (n0.l_2, Int) -> Unit {

    override fun invoke(composer: n0.l_2, changed: Int) {
        y1.x0_2.g(modifier, enabled, elevation, content, onClick, composer, zf.b_2.n(changedFlags or 1), defaultMask)
    }
}
