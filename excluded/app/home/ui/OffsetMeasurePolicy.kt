package app.home.ui

import helpers.ComposeHelpers
import measure.MeasurableItem
import measure.MeasureContext
import transition.StateTransition
import unit.ConstraintsBox
import unit.SizeUnpacking

/**
 * Layout policy that hides its content from the lookahead pass unless the predicate accepts the
 * transition's current state.
 */
class OffsetMeasurePolicy(
    @JvmField val predicate: (Any?) -> Any?,
    @JvmField val transition: StateTransition,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        val scope = first as MeasureContext
        // Measure the content with the incoming constraints
        val placeable = (second as MeasurableItem).measure((third as ConstraintsBox).value)
        // During lookahead the size is zero unless the predicate accepts the current state
        val size: Long = if (scope.isLookingAhead()) {
            val state = transition.currentState()
            if (!(predicate(state) as Boolean)) {
                0L
            } else {
                ComposeHelpers.packSize(placeable.width, placeable.height)
            }
        } else {
            ComposeHelpers.packSize(placeable.width, placeable.height)
        }
        // The packed size holds width in the upper 32 bits, so a zero pack unpacks to 0 by 0.
        val width = (size shr 32).toInt()
        val height = SizeUnpacking.height(size)
        // Set the size of the layout and place the content
        return scope.layout(width, height, emptyMap(), PlacementLambda(1, placeable))
    }
}
