/*
 * Throws NullPointerException whatever the kind, so a call through this () -> Nothing never
 * returns normally.
 */
package app.state

class NothingLambda(val kind: Int) : () -> Nothing {
    override fun invoke(): Nothing {
        when (kind) {
            0 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }
}
