/*
 * A shared no-argument function that does nothing and returns Unit, reached through INSTANCE.
 */
package app.ui.errorscreen

import kotlin.jvm.internal.Lambda

class EmptyLambda : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda()
    }
}
