/*
 * Placement block holding two placeables, each with its own x and y offset; when invoked it passes
 * the first pair and then the second to PlacementScope.f with the same scope.
 */
package app.animation

import androidx.compose.ui.layout.Placeable

class PlaceChildrenLambda(
        val placeable: Placeable,
        val x: Int,
        val y: Int,
        val placeable2: Placeable,
        val x2: Int,
        val y2: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        Placeable.PlacementScope.f(scope, placeable, x, y)
        Placeable.PlacementScope.f(scope, placeable2, x2, y2)
    }
}
