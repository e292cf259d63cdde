/*
 * A singleton callback returning value.toInt(), so 3.9 gives 3.
 */
package app.player2

object IntConverterA : Function1<Number, Int> {
    override fun invoke(value: Number): Int {
        return value.toInt()
    }
}
