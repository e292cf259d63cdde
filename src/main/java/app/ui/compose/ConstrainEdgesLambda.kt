/*
 * Passes e with c.c and g with c.e to y5_2.u, then f with c.d to y5_2.v, all at 0f and last
 * argument 6.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2

class ConstrainEdgesLambda : (v2.c_2) -> Unit {
    override fun invoke(constrainAs: v2.c_2) {
        val start = constrainAs.c.c
        y5_2.u(constrainAs.e, start, 0f, 6)
        y5_2.u(constrainAs.g, constrainAs.c.e, 0f, 6)
        y5_2.v(constrainAs.f, constrainAs.c.d, 0f, 6)
    }
}
