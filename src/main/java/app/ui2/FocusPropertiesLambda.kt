/*
 * Sets focus-navigation targets on a FocusProperties scope. Right becomes upTarget when
 * useFirstTarget is true; otherwise left becomes leftTarget and right becomes rightTarget. down is
 * set to extraTarget only when applyExtra is true.
 */
package app.ui2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesLambda(
    val useFirstTarget: Boolean, val upTarget: FocusRequester,
    val leftTarget: FocusRequester, val rightTarget: FocusRequester,
    val applyExtra: Boolean,
    val extraTarget: FocusRequester) : kotlin.jvm.internal.Lambda<Any>(1), (Any) -> Any {
    override fun invoke(p: Any): Any {
        val scope = p as FocusProperties
        val target = if (useFirstTarget) upTarget else {
            scope.left = leftTarget
            rightTarget
        }
        scope.right = target
        if (applyExtra) {
            scope.down = extraTarget
        }
        return Unit
    }
}
