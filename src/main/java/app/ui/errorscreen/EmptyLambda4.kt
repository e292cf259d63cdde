/*
 * A do-nothing function returning Unit, exposed as a single shared INSTANCE object.
 */
package app.ui.errorscreen

import kotlin.jvm.internal.Lambda

class EmptyLambda4 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda4()
    }
}
