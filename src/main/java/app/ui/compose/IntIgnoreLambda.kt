/*
 * Shared callback that accepts an Int, ignores it and returns Unit.
 */
package app.ui.compose

object IntIgnoreLambda : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
