/*
 * Two-argument callable that casts its first argument to n0.l_2 and passes it to jb.a_2.b together
 * with the six captured values and the default flags, then returns Unit.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

class ListContentLambda(
    @JvmField val listState: u.n1_2,
    @JvmField val modifier: z0.m_2,
    @JvmField val onSelect: re.c_2,
    @JvmField val alignment: z0.c_2,
    @JvmField val onValueChange: re.c_2,
    @JvmField val itemContent: re.g_2,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), re.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val screenLambdaContent = p1 as n0.l_2
        (p2 as Number).toInt()
        // Bit 0 is set on the captured flags, so 6 becomes 7, before zf.b_2.n derives the value
        // passed on.
        val updatedChanged = changedFlags or 1
        jb.a_2.b(listState, modifier, onSelect, alignment, onValueChange, itemContent, screenLambdaContent, zf.b_2.n(updatedChanged), defaultFlags)
        return Unit
    }
}
