/*
 * Constraint block for the ad timer. It links the end and top edges to the parent's with 32 dp
 * margins, which puts the element in the top end corner.
 */
package app.player

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintMarginLambda : Function1<ConstrainScope, Unit> {
    
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = (+32).dp
        )

        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = (+32).dp
        )
    }
}
