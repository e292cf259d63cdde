/*
 * Builds a modifier that, when enabled, reacts to focus and key events by emitting press
 * interactions into controller. It remembers three values in the composition: a wrapper from
 * n0.b0_2 whose a field is the coroutine scope, one Press at Offset.Zero, and a Boolean state. It
 * then wraps the incoming modifier first with FocusAction and then with KeyEventHandler, and both
 * share the scope, controller and Press. When enabled is false, the modifier comes back unchanged.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import callbacks.FocusAction

class FocusKeyModifier(
    private val enabled: Boolean,
    private val controller: MutableInteractionSource,
    private val onLongPress: (() -> Unit)?,
    private val onKeyUp: (() -> Unit)?,
    private val onToggle: ((Boolean) -> Unit)?,
    private val toggled: Boolean
) : (Modifier, Composer, Int) -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, value: Int): Modifier {
        var resultModifier = modifier
        // This group is closed at the end on both paths, and every inner start is matched by an
        // end within the enabled branch.
        composer.startReplaceableGroup(-2113219859)
        if (enabled) {
            // Coroutine scope tied to the composition
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            // On first composition rememberedValue yields Composer.Empty, so the value is built
            // once and reused on later recompositions. Slots are matched by position, so
            // reordering these three blocks would hand the wrong value to each cast below.
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === Composer.Empty) {
                scopeSlot = n0.b0_2(s3.k_2.F(composer))
                composer.updateRememberedValue(scopeSlot)
            }
            composer.endReplaceableGroup()
            val scope = (scopeSlot as n0.b0_2).a
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-492369756)
            var pressSlot = composer.rememberedValue()
            if (pressSlot === Composer.Empty) {
                pressSlot = PressInteraction.Press(Offset.Zero)
                composer.updateRememberedValue(pressSlot)
            }
            composer.endReplaceableGroup()
            val state = pressSlot as PressInteraction.Press
            composer.startReplaceableGroup(-492369756)
            var pressedSlot = composer.rememberedValue()
            if (pressedSlot === Composer.Empty) {
                pressedSlot = mutableStateOf(false)
                composer.updateRememberedValue(pressedSlot)
            }
            composer.endReplaceableGroup()
            val pressedState = pressedSlot as MutableState<Boolean>
            val focusState = bf.y_2.N(controller, composer, 0)
            resultModifier = androidx.compose.ui.input.key.a_2.c(
                androidx.compose.ui.focus.a_2.x(
                    resultModifier,
                    FocusAction(scope, focusState, controller, state, 4)
                ),
                KeyEventHandler(scope, onLongPress, onKeyUp, onToggle, toggled, controller, state, pressedState)
            )
        }
        composer.endReplaceableGroup()
        return resultModifier
    }
}
