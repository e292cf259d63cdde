/*
 * Layout node that measures its child with the incoming constraints unchanged, then reports a size
 * that is at least the LocalMinimumSize value in pixels. For example, a 30×50 px child with a
 * 48.dp minimum at density 1 is reported as 48×50. The child itself is not enlarged; only the
 * reported layout size grows.
 */
package app.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class ScaledLayoutModifier : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        var minSize = currentValueOf(LocalMinimumSize).value
        var minSizePx = 0
        val zero = 0f
        // A negative minimum is clamped to zero, which turns enforcement off. NaN fails this
        // comparison and stays NaN, meaning unspecified.
        if (minSize < zero) {
            minSize = zero
        }

        val placeable = measurable.measure(constraints)

        // The minimum size only applies while attached and when it is a positive, specified value
        val enforce = isAttached && !minSize.isNaN() && minSize.compareTo(zero) > 0
        // NaN is never converted, so minSizePx stays 0 for an unspecified minimum.
        if (!minSize.isNaN()) {
            minSizePx = minSize.dp.roundToPx()
        }

        // Each axis is raised independently, so a wide but short child only gains height.
        val reportedWidth = if (enforce) maxOf(placeable.width, minSizePx) else placeable.width
        val reportedHeight = if (enforce) maxOf(placeable.height, minSizePx) else placeable.height

        return layout(reportedWidth, reportedHeight, emptyMap(), i0.m1_2(reportedWidth, placeable, reportedHeight, 1))
    }
}
