/*
 * Maps one argument using source. Mode 0 returns the negation of qc.w0_2.f(arg0, source.g()), mode
 * 1 returns o1_2(source, 0), and every other mode returns o1_2(source, 1), because each inner mode
 * test can take only one path.
 */
package app.home.ui

import app.state.internal.n1_2
import app.state.internal.o1_2

class IndicatorMapper(
    @JvmField val source: n1_2,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    override fun invoke(arg0: Any?): Any? {
        val target = source
        when (mode) {
            0 -> return !qc.w0_2.f(arg0, target.g())
            1 -> {
                return if (mode == 1) {
                    o1_2(target, 0)
                } else {
                    o1_2(target, 1)
                }
            }
            else -> {
                return if (mode == 1) {
                    o1_2(target, 0)
                } else {
                    o1_2(target, 1)
                }
            }
        }
    }
}
