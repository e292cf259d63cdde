/*
 * A one-argument lambda that takes a t_2 and passes it to p_2.c.a, along with an f_2 built from
 * h4_2.j's float result, scope and index.
 */
package app.lambda

import com.google.android.gms.internal.measurement.h4_2
import we.a_2
import c2.f_2
import c2.p_2
import c2.t_2

class ValueAnimationLambda(
    @JvmField val targetValue: Float,
    @JvmField val scope: a_2<Float>,
    @JvmField val index: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), (t_2) -> Unit {
    override fun invoke(o: t_2) {
        p_2.c.a(o, f_2((h4_2.j(targetValue, scope) as Number).toFloat(), scope, index))
    }
}
