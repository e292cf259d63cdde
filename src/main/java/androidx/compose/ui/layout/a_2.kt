/*
 * Runs a MultiMeasureLayout on a caller's Composer: content is cast to a composable lambda, and
 * the whole layout is invoked as a (Composer, Int) function with changed 0.
 */
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "DEPRECATION")
object a_2 {
    /** MultiMeasureLayout with an explicit Composer: [content] is a (Composer, Int) lambda. */
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int, default: Int) {
        val layout: @Composable () -> Unit = {
            MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy)
        }
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }
}
