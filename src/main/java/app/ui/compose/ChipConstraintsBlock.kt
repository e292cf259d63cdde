/*
 * Passes the element's top, bottom and start anchors, each paired with the parent's matching
 * anchor, to y5_2 helpers, with 12 given for the start pair. One stateless INSTANCE is shared by
 * all callers.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2

import androidx.constraintlayout.compose.ConstrainScope

class ChipConstraintsBlock : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val c = scope.parent
        val c1 = c.top
        y5_2.u(scope.top, c1, 0.0f, 6)
        y5_2.u(scope.bottom, c.bottom, 0.0f, 6)
        y5_2.v(scope.start, c.start, 12, 4)
    }

    companion object {
        @JvmField
        val INSTANCE = ChipConstraintsBlock()
    }
}
