/*
 * Constraint callback that pins a child 12dp in from the parent's start and top. INSTANCE holds
 * one shared instance, since the class keeps no state.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TitleConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start, 12.dp)
        it.top.linkTo(it.parent.top, 12.dp)
    }
    companion object {
        @JvmField
        val INSTANCE = TitleConstraintLambda()
    }
}
