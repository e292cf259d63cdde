/*
 * Kind 0 runs the wrapped action and returns true; any other kind converts Thresholds.DEFAULT with
 * the scale of the ValueHolder in action.
 */
package app.state

class ToggleAction(val action: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (action as () -> Any?).invoke()
                return true
            }
            else -> return ValueHolder.scaleOf(action as ValueHolder).convert(Thresholds.DEFAULT)
        }
    }
}
