/*
 * Variant 0 looks up two entries through data.d.f, keyed by the argument's a() and c(), and hands
 * their q2.i_2 values to the n1_2 held in items. Any other variant calls d on the argument with
 * data, two zero offsets and items.c.i(), then returns ee.q_2.a.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import n0.p3_2
import app.home.ui.l0_2
import app.home.ui.n1_2
import app.home.ui.v_2
import app.home.ui.w_2

class OffsetLambda(
    val value: Int,
    val data: Any?,
    val items: Any?
) : Lambda<Any?>(1), re.c_2 {
    override fun invoke(p0: Any?): Any? {
        when (value) {
            0 -> {
                val forward = p0 as u.g1_2
                val tree = data as w_2
                val remainingOffset = tree.d.f(forward.a()) as p3_2?
                var paddingBottom = 0L
                // A missing entry counts as 0L, so if only the c() entry is present the pair
                // passed on is (0, that value).
                val rotate = if (remainingOffset != null) (remainingOffset.value as q2.i_2).a else 0L
                val offset = tree.d.f(forward.c()) as p3_2?
                if (offset != null) {
                    paddingBottom = (offset.value as q2.i_2).a
                }
                val height = (items as v_2).c.value as n1_2?
                if (height != null) {
                    val spec = height.b.invoke(q2.i_2(rotate), q2.i_2(paddingBottom)) as u.b0_2?
                    if (spec != null) {
                        return spec
                    }
                }
                // Reached when items holds no n1_2 or its b returns null.
                return s3.k_2.g0(0.0f, 7, null)
            }
            else -> {
                (p0 as v1.o0_2).d(data as v1.p0_2, 0, 0, (items as l0_2).c.i())
                return ee.q_2.a
            }
        }
    }
}
