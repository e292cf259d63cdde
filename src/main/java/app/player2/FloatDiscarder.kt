/*
 * Converts the given number to Float and discards it, returning Unit.
 */
package app.player2

object FloatDiscarder : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        value.toFloat()
    }
}
