/*
 * Returns one fixed enter and exit pair for any transition scope; the scope is never read.
 */
package app.home.ui

import motion.Tweens

object DefaultEnterExitSpec : (TransitionScope) -> EnterExitTransitions {
    override fun invoke(
        scope: TransitionScope,
    ): EnterExitTransitions {
        // The enter transition joins two effects built from identical tween arguments.
        val enter = androidx.compose.animation.b_2.b(Tweens.tween(220, 90, null, 4), 2)
            .plus(androidx.compose.animation.b_2.d(Tweens.tween(220, 90, null, 4)))
        val exit = androidx.compose.animation.b_2.c(Tweens.tween(90, 0, null, 6), 2)
        return EnterExitTransitions(enter, exit)
    }
}
