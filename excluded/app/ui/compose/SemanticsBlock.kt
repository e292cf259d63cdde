/*
 * Adapts a semantics configuration to a function Compose can call on a SemanticsPropertyReceiver;
 * invoke forwards to applySemantics, which passes the receiver and stored configuration to
 * v2.u_2.a.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBlock(private val semanticsConfig: v2.s, private val kind: Int):(SemanticsPropertyReceiver)->Unit {
    /**
     * Every branch, including else, makes the same call, so kind has no effect on the result and
     * any value is accepted.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) = when (this.kind) {
        0 -> v2.u_2.a(receiver, semanticsConfig)
        1 -> v2.u_2.a(receiver, semanticsConfig)
        2 -> v2.u_2.a(receiver, semanticsConfig)
        3 -> v2.u_2.a(receiver, semanticsConfig)
        4 -> v2.u_2.a(receiver, semanticsConfig)
        5 -> v2.u_2.a(receiver, semanticsConfig)
        6 -> v2.u_2.a(receiver, semanticsConfig)
        7 -> v2.u_2.a(receiver, semanticsConfig)
        8 -> v2.u_2.a(receiver, semanticsConfig)
        else -> v2.u_2.a(receiver, semanticsConfig)
    }

    /**
     * As in applySemantics, each kind leads to the same call.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) = when (kind) {
        0 -> applySemantics(p1)
        1 -> applySemantics(p1)
        2 -> applySemantics(p1)
        3 -> applySemantics(p1)
        4 -> applySemantics(p1)
        5 -> applySemantics(p1)
        6 -> applySemantics(p1)
        7 -> applySemantics(p1)
        8 -> applySemantics(p1)
        else -> applySemantics(p1)
    }
}
