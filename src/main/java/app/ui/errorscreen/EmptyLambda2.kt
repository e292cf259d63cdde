/*
 * A shared no-op function returning Unit; callers use the single INSTANCE.
 */
package app.ui.errorscreen

import kotlin.jvm.internal.Lambda

class EmptyLambda2 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda2()
    }
}
