/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.ui.errorscreen

object EmptyLambda5 : () -> Unit {
    override fun invoke() {
    }
}
