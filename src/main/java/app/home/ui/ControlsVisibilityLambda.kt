/*
 * Variant 0 sets focusability on the properties it receives. Any other variant logs config and
 * handles a key event: it calls desiredFocus and returns true only when the key code matches
 * q1.a_2.b through q1.a_2.a, and otherwise returns false.
 */
package app.home.ui

import android.util.Log
import android.view.KeyEvent
import kotlin.jvm.internal.Lambda

class ControlsVisibilityLambda(
    val config: Boolean,
    val desiredFocus: re.a_2,
    val variant: Int
) : Lambda<Any?>(1), re.c_2 {
    override fun invoke(p0: Any?): Any? {
        var handled = true
        when (variant) {
            0 -> {
                val properties = p0 as g1.d0_2
                // canFocus is true only when config is false and desiredFocus returns true; when
                // config is true, desiredFocus is never called.
                val canFocus = if (config || !(desiredFocus.invoke() as Boolean)) false else handled
                (properties as g1.p0_2).e(canFocus)
                return ee.q_2.a
            }
            else -> {
                val keyEvent: KeyEvent = (p0 as q1.b_2).a
                Log.v("showControlsState-c-back", config.toString())
                if (q1.a_2.a(androidx.compose.ui.input.key.a_2.a(keyEvent.keyCode), q1.a_2.b)) {
                    desiredFocus.invoke()
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}
