/*
 * Callback with two modes selected by kind. Kind 0 writes slider accessibility semantics. Any
 * other kind links fields of a v2.c_2 scope through y5_2.u and y5_2.v.
 */
package app.animation

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.android.gms.internal.measurement.y5_2

class ConstraintLambda(
    val kind: Int,
    val anchor: Any,
    val vertical: Boolean,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val receiver = scope as SemanticsPropertyReceiver
                // The c2.p_2.i property is set only for the non-vertical case.
                if (!vertical) {
                    receiver[c2.p_2.i] = Unit
                }
                // The action, which has a null label, routes a requested value through
                // SliderStepLambda kind 1. It therefore gets step snapping and returns whether the
                // value changed.
                receiver[c2.i_2.g] = AccessibilityAction(
                    null,
                    SliderStepLambda(anchor as SliderState, 1) as (Float) -> Boolean
                )
            }
            else -> {
                val constrainScope = scope as v2.c_2
                val parent = constrainScope.c
                // Vertical mode links to anchor's e field; otherwise it links to the parent's c
                // field.
                val target = if (vertical) (anchor as v2.d_2).e else parent.c
                y5_2.u(constrainScope.e, target, 0f, 6)
                y5_2.v(constrainScope.d, parent.b, 0f, 6)
            }
        }
    }
}
