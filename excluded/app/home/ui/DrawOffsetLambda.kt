/*
 * Calls v1.o0_2.e on its argument with config and the result of data.b's z0.f_2.a, which is given
 * jb.a_2.i of config's a and b, value and Ltr; it then returns ee.q_2.a.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import app.home.ui.w_2

class DrawOffsetLambda(
    val data: w_2,
    val config: v1.p0_2,
    val value: Long
) : Lambda<Any?>(1), re.c_2 {
    override fun invoke(p0: Any?): Any? {
        val scope = p0 as v1.o0_2
        val monoInsets: z0.c_2 = data.b
        val placeable = config
        val temp = jb.a_2.i(placeable.a, placeable.b)
        val space = value
        val direction = q2.j_2.Ltr
        v1.o0_2.e(scope, placeable, (monoInsets as z0.f_2).a(temp, space, direction))
        return ee.q_2.a
    }
}
