package app.ui2

class FocusPropertiesLambda(
    val useFirstTarget: Boolean, val upTarget: focus.FocusRequester,
    val leftTarget: focus.FocusRequester, val rightTarget: focus.FocusRequester,
    val applyExtra: Boolean,
    val extraTarget: focus.FocusRequester) : kotlin.jvm.internal.Lambda<Any>(1), functions.Callback1 {
    override fun invoke(p: Any): Any {
        val scope = p as focus.FocusProperties
        checks.Checks.checkNotNullParameter(scope, "\$this\$focusProperties")
        // useFirstTarget sends right to upTarget and leaves left unset. Otherwise left and right
        // get their own targets.
        val target = if (useFirstTarget) upTarget else {
            scope.setLeft(leftTarget)
            rightTarget
        }
        scope.setRight(target)
        // Down is assigned only when applyExtra is true.
        if (applyExtra) {
            scope.setDown(extraTarget)
        }
        return base.Unit.INSTANCE
    }
}
