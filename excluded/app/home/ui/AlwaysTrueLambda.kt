/*
 * A zero-argument lambda whose invoke always returns true; INSTANCE holds one shared copy.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda : Lambda<Any?>(0), re.a_2 {
    override fun invoke(): Any? = true

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda()
    }
}
