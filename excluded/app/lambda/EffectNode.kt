/*
 * Keeps at most one c0_2 handle. z() gets a new handle through a Ref filled during k_2.J0 and,
 * only while pending, swaps it in. j0() calls c() on the current handle and drops it.
 */
package app.lambda

import app.ui.live.c0_2
import kotlin.jvm.internal.Ref

class EffectNode : z0.l_2(), x1.i_2, x1.e1_2 {
    @JvmField
    var disposable: c0_2? = null

    @JvmField
    var pending: Boolean = false

    override fun e0(): Boolean = false

    override fun j0() {
        disposable?.c()
        disposable = null
    }

    override fun z() {
        val ref = Ref.ObjectRef<Any?>()
        kotlin.jvm.internal.k_2.J0(this, DispatchLambda(0, ref, this))
        val handle = ref.element as c0_2?
        if (pending) {
            disposable?.c()
            handle?.b()
            disposable = handle
        }
    }
}
