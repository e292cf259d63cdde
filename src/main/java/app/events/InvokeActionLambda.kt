/*
 * Wraps a no-argument action behind Function0 and picks its return value by variant.
 */
package app.events

import kotlin.jvm.internal.Lambda

/**
 * The 0 passed to Lambda is the arity, matching the no-argument invoke of Function0.
 */
class InvokeActionLambda(val variant: Int, val action: () -> Unit) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                action()
                Unit
            }
            else -> {
                // Any other variant reports true instead of Unit.
                action()
                true
            }
        }
    }
}
