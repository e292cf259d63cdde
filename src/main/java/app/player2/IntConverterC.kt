/*
 * A singleton converter using Number.toInt, so -2.7 becomes -2.
 */
package app.player2

object IntConverterC : Function1<Number, Int> {
    override fun invoke(value: Number): Int {
        return value.toInt()
    }
}
