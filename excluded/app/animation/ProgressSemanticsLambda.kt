/*
 * Callback whose behaviour is chosen by kind. Kind 1 reads a nullable Float from valueProvider and
 * appends it to the target list. Every other kind hands the target to applySemantics, where kind 0
 * reports the provider's number as progress in 0..1 with no steps, and any other kind passes a
 * ClickAction wrapping the provider to c2.r_2.c.
 */
package app.animation

import actions.ClickAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class ProgressSemanticsLambda(
    val kind: Int,
    val valueProvider: () -> Any?,
) : (Any?) -> Any {

    fun applySemantics(properties: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> properties.progressBarRangeInfo =
                ProgressBarRangeInfo((valueProvider() as Number).toFloat(), 0f..1f, 0)
            else -> c2.r_2.c(properties, ClickAction(8, valueProvider))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any = when (kind) {
        0 -> {
            applySemantics(target as SemanticsPropertyReceiver)
            Unit
        }
        1 -> {
            // A null value returns false and leaves the list untouched. A non-Float value makes
            // the cast throw.
            val value = valueProvider() as Float?
            if (value == null) {
                false
            } else {
                (target as MutableList<Any?>).add(value)
                true
            }
        }
        else -> {
            applySemantics(target as SemanticsPropertyReceiver)
            Unit
        }
    }
}
