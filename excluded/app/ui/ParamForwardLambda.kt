/*
 * Forwards its captured enabled flag, back callback and defaults, with the Composer it is given,
 * to SegmentDrawer.backHandler, ignoring the second argument's value.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.SegmentDrawer

class ParamForwardLambda(
    val enabled: Boolean,
    val onBack: Function0<Any?>,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        (p1 as Number).toInt()
        // Sets bit 0 of changed before forwarding.
        SegmentDrawer.backHandler(enabled, onBack, composer, changed or 1, defaults)
        return Unit
    }
}
