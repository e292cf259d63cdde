/*
 * A no-argument function that only returns Unit, kept as one shared INSTANCE.
 */
package app.ui.errorscreen

import kotlin.jvm.internal.Lambda

class EmptyLambda3 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda3()
    }
}
