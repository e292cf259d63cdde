/*
 * Passes e with c.c and g with c.e to y5_2.u at 0f, then d with c.b to y5_2.v at 16f.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2

class ConstrainBottomLambda : (v2.c_2) -> Unit {
    override fun invoke(constrainAs: v2.c_2) {
        val start = constrainAs.c.c
        y5_2.u(constrainAs.e, start, 0f, 6)
        y5_2.u(constrainAs.g, constrainAs.c.e, 0f, 6)
        y5_2.v(constrainAs.d, constrainAs.c.b, 16f, 4)
    }
}
