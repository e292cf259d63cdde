/*
 * Divides numerator by denominator in floating point; a zero denominator yields Infinity or NaN.
 */
package app.player2

class FloatRatio(
    private val numerator: Long,
    private val denominator: Long
) : () -> Float {

    override fun invoke(): Float = numerator.toFloat() / denominator
}
