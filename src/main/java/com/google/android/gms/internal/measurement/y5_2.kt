/*
 * Converts plain numbers to Compose units and links constraint layout edges with a margin in dp.
 * In u and v, bit 1 of default wins over margin, so default 2 with margin 8 still links at 0 dp;
 * margin accepts any Number through toFloat.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** Unit and constraint helpers that compiled code calls on this holder. */
object y5_2 {
    /**
     * An Int becomes that many sp; for example, 14 gives 14.sp.
     */
    fun q(value: Int): TextUnit = value.sp

    /** linkTo of a horizontal edge; [default] bit 1 leaves the margin at 0. */
    fun u(edge: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Number, default: Int) =
        edge.linkTo(anchor, if (default and 2 != 0) 0.dp else margin.toFloat().dp)

    /** linkTo of a vertical edge; [default] bit 1 leaves the margin at 0. */
    fun v(edge: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Number, default: Int) =
        edge.linkTo(anchor, if (default and 2 != 0) 0.dp else margin.toFloat().dp)
}
