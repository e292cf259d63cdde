/*
 * Player callback whose meaning depends on type. For type 0 the value must be a Boolean and is
 * passed to S. For any other type the value must be a Number; it is multiplied by D() and the
 * result goes to i together with 5.
 */
package app.player

import kotlin.jvm.internal.Lambda

class PlayerSettingsLambda(
    val player: z4.s,
    val type: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val isVisible = value as Boolean
                val basePlayer = player as s4.i_2
                // Both branches pass the flag through unchanged.
                if (isVisible) {
                    (basePlayer as z4.e0_2).S(true)
                } else {
                    (basePlayer as z4.e0_2).S(false)
                }
            }

            else -> {
                val seekPosition = (value as Number).toFloat()
                // For example, 0.25 times a D() of 120000 gives 30000.0.
                val duration =
                    seekPosition *
                        (
                            (player as z4.e0_2).run {
                                D()
                            }
                        )
                (player as s4.i_2).run {
                    // toLong truncates any fractional part of the product.
                    i(5, duration.toLong())
                }
            }
        }
    }
}
