/*
 * A stateless callback converting any Number to Int, truncating toward zero.
 */
package app.player2

object IntConverterB : Function1<Number, Int> {
    override fun invoke(value: Number): Int {
        return value.toInt()
    }
}
