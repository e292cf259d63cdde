/*
 * Single-argument callable that returns its argument unchanged, shared through INSTANCE.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

class IdentityLambda2 : Lambda<Any?>(1), re.c_2 {
    override fun invoke(p1: Any?): Any? = p1

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda2()
    }
}
