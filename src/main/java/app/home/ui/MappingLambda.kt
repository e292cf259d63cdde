/*
 * Routes its argument to the wrapped function value in a shape chosen by left, and wraps or
 * adjusts the result. Variants 7 and 8 also update the shared fields of x0.o_2 while holding the
 * x0.o_2.b lock.
 */
package app.home.ui

import com.google.android.gms.internal.measurement.y5_2
import kotlin.jvm.internal.Lambda
import tv.football360.androidtv.data.entities.PostItem

class MappingLambda(
    val left: Int,
    val value: re.c_2
) : Lambda<Any?>(1), re.c_2 {
    /**
     * value runs first and outside the lock. Only the update of c is locked, and it replaces c
     * with c.r of the result's d().
     */
    private fun invokeAndRegister(p0: Any?): x0.i_2 {
        val key = p0 as x0.n_2
        val result = value.invoke(key) as x0.i_2
        synchronized(x0.o_2.b) {
            x0.o_2.c = x0.o_2.c.r(result.d())
        }
        return result
    }

    fun toOffsetY(it: Long): Long {
        return when (left) {
            2 -> y5_2.b(0, (value.invoke(q2.i_2.b(it)) as Number).toInt())
            else -> y5_2.b(0, (value.invoke(q2.i_2.b(it)) as Number).toInt())
        }
    }

    fun toOffsetX(it: Long): Long {
        return when (left) {
            // it shr 32 keeps the upper half of the packed long; for example, 0x0000000500000009
            // gives 5, which is paired with value's integer result.
            0 -> jb.a_2.i((it shr 32).toInt(), (value.invoke(q2.i_2.b(it)) as Number).toInt())
            else -> jb.a_2.i((it shr 32).toInt(), (value.invoke(q2.i_2.b(it)) as Number).toInt())
        }
    }

    override fun invoke(p0: Any?): Any? {
        return when (left) {
            0 -> q2.i_2(toOffsetX((p0 as q2.i_2).a))
            1 -> q2.i_2(toOffsetX((p0 as q2.i_2).a))
            2 -> q2.g_2(toOffsetY((p0 as q2.i_2).a))
            3 -> q2.g_2(toOffsetY((p0 as q2.i_2).a))
            4 -> value.invoke((p0 as Number).toLong() / 1L)
            5 -> {
                a3.e_2.t(p0)
                throw NullPointerException()
            }
            7 -> {
                val key = p0 as x0.n_2
                // The post-increment hands out the current d and then advances it, so concurrent
                // callers get distinct ids.
                val id = synchronized(x0.o_2.b) {
                    x0.o_2.d++
                }
                x0.g_2(id, key, value)
            }
            8 -> invokeAndRegister(p0)
            9 -> {
                val event = p0 as i1.e_2
                value.invoke(event)
                (event as x1.e0_2).a()
                ee.q_2.a
            }
            10 -> {
                val error = p0 as Throwable
                var result: Any?
                try {
                    val copy = value.invoke(error) as Throwable
                    result = copy
                    // Keep the copy only if it carries the original message
                    if (error.message != copy.message && copy.message != error.toString()) {
                        result = null
                    }
                } catch (failure: Throwable) {
                    // A throw from value becomes dc.b_2.s(failure), and the last line yields null
                    // for any result that is an ee.l_2.
                    result = dc.b_2.s(failure)
                }
                (if (result !is ee.l_2) result else null) as Throwable?
            }
            else -> {
                val item = p0 as PostItem
                value.invoke(item)
                ee.q_2.a
            }
        }
    }
}
