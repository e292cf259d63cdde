/*
 * Collects a flow in one of four ways chosen by kind, with owner, target and source holding
 * different objects in each. Kind 0 writes a Boolean into a produce-state scope. Kind 1 tracks
 * ongoing interactions and starts an animation update. Kind 2 drops values whose key matches the
 * previous one. Kind 3, built by the secondary constructor, emits downstream inside another
 * coroutine context.
 */
package app.home.ui

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import app.interaction.InteractionAnimation
import app.interaction.InteractionAnimationUpdate
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class StateCollector(
    private val owner: Any?,
    private val target: Any?,
    private val source: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 3 fills owner with the context, target with its thread context elements and source with
     * a lambda that forwards to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        emitTo(downstream),
        3
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                val stateHolder = owner as ProduceStateScope<Boolean>
                // A false value skips the predicate and always writes false.
                var dispose = false
                if (visible) {
                    // The predicate is read from its State at each emission, so a replaced lambda
                    // takes effect without restarting collection.
                    val predicate = (source as State<(Any?, Any?) -> Boolean>).value
                    val transition = target as Transition<*>
                    dispose = predicate(transition.currentState, transition.targetState)
                }
                stateHolder.value = dispose
            }
            1 -> {
                val interaction = value as Interaction
                val list = owner as MutableList<Interaction>
                // End events remove their start event, so the list keeps only ongoing
                // interactions; for example Press A, Hover B, Release A leaves [B].
                when (interaction) {
                    is HoverInteraction.Enter -> list.add(interaction)
                    is HoverInteraction.Exit -> list.remove(interaction.enter)
                    is FocusInteraction.Focus -> list.add(interaction)
                    is FocusInteraction.Unfocus -> list.remove(interaction.focus)
                    is PressInteraction.Press -> list.add(interaction)
                    is PressInteraction.Release -> list.remove(interaction.press)
                    is PressInteraction.Cancel -> list.remove(interaction.press)
                }
                // The newest ongoing interaction, or null when none remain, goes to the animation
                // update in a new coroutine, so emit does not wait for it.
                val last = list.lastOrNull()
                (target as CoroutineScope).launch(
                    block = InteractionAnimationUpdate(source as InteractionAnimation, last)
                )
            }
            2 -> {
                // Forwards a value only when its key differs from the previous one
                val distinctFlow = owner as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previousKey = target as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // NULL means no key has been seen yet, so the first value always passes; with
                // equality as areEquivalent, keys 1, 1, 2 forward the first and third values.
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            else -> withContextUndispatched(
                owner as CoroutineContext,
                value,
                target,
                source as suspend (Any?) -> Unit
            )
        }
    }

    private companion object {
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
