/*
 * A stateless callback that returns the Int form of any Number.
 */
package app.player2

object IntConverterD : Function1<Number, Int> {
    override fun invoke(value: Number): Int {
        return value.toInt()
    }
}
