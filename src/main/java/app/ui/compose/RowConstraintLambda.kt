/*
 * Applies one of eight constraint sets to a ConstraintLayout child, chosen by kind. The child is
 * placed against two sibling references, anchors and peerAnchors, which are read into locals
 * first. Kinds 0 to 6 have their own branches, and any other value falls to the else branch.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraints placing an element relative to two references. */
class RowConstraintLambda(
    val anchors: ConstrainedLayoutReference,
    val peerAnchors: ConstrainedLayoutReference,
    val kind: Int
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val peer = peerAnchors
        val a = anchors
        when (kind) {
            // Spans from the start of anchors to the end of peerAnchors, directly below anchors.
            0 -> {
                constrainAs.start.linkTo(a.start)
                constrainAs.end.linkTo(peer.end)
                constrainAs.top.linkTo(a.bottom)
            }
            1 -> {
                // With fillToConstraints, the height fills the gap from 16dp below anchors to 16dp
                // above peerAnchors, centred across the parent. Kind 3 sets the same links.
                constrainAs.height = Dimension.fillToConstraints
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.top.linkTo(a.bottom, 16.dp)
                constrainAs.bottom.linkTo(peer.top, 16.dp)
            }
            // Centred under anchors and kept 4dp clear of both references. The height is not
            // filled, so the content keeps its own height inside that gap.
            2 -> {
                constrainAs.start.linkTo(a.start)
                constrainAs.end.linkTo(a.end)
                constrainAs.top.linkTo(a.bottom, 4.dp)
                constrainAs.bottom.linkTo(peer.top, 4.dp)
            }
            3 -> {
                constrainAs.height = Dimension.fillToConstraints
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.top.linkTo(a.bottom, 16.dp)
                constrainAs.bottom.linkTo(peer.top, 16.dp)
            }
            // Sits 16dp right of anchors, and its height fills from 8dp below peerAnchors down to
            // the bottom of anchors.
            4 -> {
                constrainAs.bottom.linkTo(a.bottom)
                constrainAs.start.linkTo(a.end, 16.dp)
                constrainAs.top.linkTo(peer.bottom, 8.dp)
                constrainAs.height = Dimension.fillToConstraints
            }
            // Sits 16dp right of anchors, and its height fills from the top of anchors to 8dp
            // above peerAnchors.
            5 -> {
                constrainAs.top.linkTo(a.top)
                constrainAs.start.linkTo(a.end, 16.dp)
                constrainAs.bottom.linkTo(peer.top, 8.dp)
                constrainAs.height = Dimension.fillToConstraints
            }
            // Aligned with the start of anchors and 12dp above peerAnchors.
            6 -> {
                constrainAs.start.linkTo(a.start)
                constrainAs.bottom.linkTo(peer.top, 12.dp)
            }
            else -> {
                // Any other kind places the child 12dp right of anchors and 12dp above
                // peerAnchors.
                constrainAs.start.linkTo(a.end, 12.dp)
                constrainAs.bottom.linkTo(peer.top, 12.dp)
            }
        }
    }
}
