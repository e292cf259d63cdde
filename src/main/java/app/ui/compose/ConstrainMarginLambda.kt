/*
 * Passes the 12f held in width to every y5_2 call, pairing e with c.c for u and d with c.b for v,
 * with last argument 4.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2

class ConstrainMarginLambda : (v2.c_2) -> Unit {
    override fun invoke(constrainAs: v2.c_2) {
        val start = constrainAs.c.c
        val width = 12f
        y5_2.u(constrainAs.e, start, width, 4)
        y5_2.v(constrainAs.d, constrainAs.c.b, width, 4)
        y5_2.v(constrainAs.d, constrainAs.c.b, width, 4)
    }
}
