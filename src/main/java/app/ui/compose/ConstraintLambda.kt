/*
 * Applies one of eighteen fixed constraint sets to a ConstraintLayout child, chosen by kind, with
 * anchors as the sibling reference the child is placed against. An instance stands in for a
 * ConstrainScope lambda, so the layout calls invoke with the child's scope when it resolves
 * constraints. Each kind from 0 to 16 has its own branch, and any other value takes the else
 * branch.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintLambda(
    val anchors: ConstrainedLayoutReference,
    val kind: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        // Linking both start and end to two targets centres the child between them. Kinds 0, 4, 6,
        // 7, 8 and 10 all centre it in the parent, directly below anchors.
        when (kind) {
            0 -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.top.linkTo(anchors.bottom)
            }
            // Centres the child under the horizontal span of anchors, 6dp below its bottom. Kind 3
            // sets the same links.
            1 -> {
                it.start.linkTo(anchors.start)
                it.end.linkTo(anchors.end)
                it.top.linkTo(anchors.bottom, 6.dp)
            }
            // Places the child to the right of anchors and 12dp in from the parent's end and top.
            2 -> {
                it.start.linkTo(anchors.end, 12.dp)
                it.end.linkTo(it.parent.end, 12.dp)
                it.top.linkTo(it.parent.top, 12.dp)
            }
            3 -> {
                it.start.linkTo(anchors.start)
                it.end.linkTo(anchors.end)
                it.top.linkTo(anchors.bottom, 6.dp)
            }
            4 -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.top.linkTo(anchors.bottom)
            }
            // Centres the child under the span of anchors, with no vertical gap.
            5 -> {
                it.start.linkTo(anchors.start)
                it.end.linkTo(anchors.end)
                it.top.linkTo(anchors.bottom)
            }
            6 -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.top.linkTo(anchors.bottom)
            }
            7 -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.top.linkTo(anchors.bottom)
            }
            8 -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.top.linkTo(anchors.bottom)
            }
            // This branch links only the start edge, so it sets no vertical link.
            9 -> it.start.linkTo(anchors.end, 2.dp)
            10 -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.top.linkTo(anchors.bottom)
            }
            11 -> it.start.linkTo(anchors.end, 12.dp)
            12 -> {
                it.start.linkTo(it.parent.start)
                it.top.linkTo(it.parent.top)
                it.bottom.linkTo(anchors.top)
                // Height stretches from the parent's top down to the top of anchors instead of
                // wrapping the content.
                it.height = Dimension.fillToConstraints
            }
            13 -> {
                it.start.linkTo(anchors.end, 16.dp)
                it.bottom.linkTo(anchors.bottom)
                it.top.linkTo(anchors.top)
                // Top and bottom are linked to the edges of anchors, so the filled height equals
                // the height of anchors.
                it.height = Dimension.fillToConstraints
            }
            14 -> {
                it.start.linkTo(it.parent.start)
                it.bottom.linkTo(it.parent.bottom)
                it.top.linkTo(anchors.bottom, 24.dp)
                // Fills from 24dp below anchors down to the parent's bottom.
                it.height = Dimension.fillToConstraints
            }
            15 -> it.start.linkTo(anchors.end, 16.dp)
            16 -> {
                it.start.linkTo(anchors.end, 12.dp)
                it.top.linkTo(it.parent.top)
            }
            else -> {
                // Taken for any kind outside 0 to 16, negatives included. Aligns the child with
                // the start of anchors, 12dp above it.
                it.start.linkTo(anchors.start)
                it.bottom.linkTo(anchors.top, 12.dp)
            }
        }
    }
}
