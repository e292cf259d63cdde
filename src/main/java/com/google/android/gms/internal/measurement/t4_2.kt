/*
 * Builds a constraint layout measure policy together with a callback that forces it to measure
 * again. The constraint set is kept in the composer's remembered slot and the policy reads a
 * boolean state. The callback flips that state and marks the set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer

/** The inline constraint layout's measure policy, which compiled code builds through this holder. */
object t4_2 {
    /**
     * The measure policy of [scope]'s constraints, measured by [measurer], and the lambda that
     * marks them changed when the content's helpers change ([remembered] flips to re-measure).
     */
    fun A(scope: ConstraintLayoutScope, remembered: MutableState<Boolean>, measurer: DesignInfoProvider, composer: Composer): Pair<MeasurePolicy, () -> Unit> {
        val layoutMeasurer = measurer as Measurer
        // The set is created only when the slot is still Composer.Empty on first composition, so
        // later recompositions reuse the same constraint set.
        var constraintSet = composer.rememberedValue()
        if (constraintSet === Composer.Empty) {
            constraintSet = ConstraintSetForInlineDsl(scope)
            composer.updateRememberedValue(constraintSet)
        }
        constraintSet as ConstraintSetForInlineDsl
        val policy = MeasurePolicy { measurables, constraints ->
            remembered.value
            val size = layoutMeasurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
            layout(size.width, size.height) { with(layoutMeasurer) { performLayout(measurables) } }
        }
        return Pair(policy) {
            remembered.value = !remembered.value
            v2.Scopes.markDirty(constraintSet)
        }
    }
}
