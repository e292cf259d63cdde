/*
 * Chains two stored no-argument actions into one callback for an error panel, always running first
 * and then second.
 */
package app.ui.errorscreen

/**
 * A back or button action of an error panel over its two stored actions; [id] tells the call sites
 * apart. Runs [first], then [second].
 */
class ErrorActionLambda(private val first: Function0<*>, private val second: Function0<*>, private val id: Int) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
