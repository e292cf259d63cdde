/*
 * No-argument action that switches on kind: kind 0 and every kind besides 1 and 2 run perform,
 * kind 1 asks a ValueHolder's state to close and launches the closing animation in handler's
 * scope, and kind 2 builds a new ValueHolder from action and handler. perform either moves the
 * drag offset to the fraction of handler or empties an ItemRegistry's items.
 */
package app.state

import app.util.Checks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetLambda(val kind: Int, val action: Any?, val handler: Any?) : () -> Any? {

    fun perform() {
        when (kind) {
            0 -> {
                val state = action as ValueState
                val dragScope = state.dragScope
                val c = state.dataSource().fraction(handler)
                // A NaN fraction leaves offset, velocity and pending value as they are, but
                // setTarget still records handler.
                if (!java.lang.Float.isNaN(c)) {
                    val owner = dragScope.state
                    owner.offsetState.floatValue = c
                    owner.velocity.floatValue = 0.0f
                    state.setPending(null)
                }
                state.setTarget(handler)
            }
            else -> {
                Checks.verify(action)
                val registry = handler as ItemRegistry
                if (!kotlin.jvm.internal.Intrinsics.areEqual(null, registry.current)) {
                    val items = registry.items
                    Checks.verify(action)
                    // areEqual(null, null) is true, so the predicate matches every item and
                    // removeAll empties the list.
                    items.removeAll(RegistrationLambda(1) as (RegistryItem) -> Boolean)
                    // Invalidates the recompose scope so the change gets redrawn
                    val recomposeScope = registry.scope
                    // When scope or its owner is null, no invalidation happens.
                    if (recomposeScope != null) {
                        val scopeImpl = recomposeScope as n0.z1_2
                        val owner = scopeImpl.b
                        if (owner != null) {
                            owner.b(scopeImpl, null)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                perform()
                return Unit
            }
            1 -> {
                val holder = action as ValueHolder
                // The animation is launched only when confirmChange accepts Closed, yet true is
                // returned either way.
                if (holder.state.confirmChange(ClosedState.Closed) as Boolean) {
                    (handler as CoroutineScope).launch(block = ClosedStateCollector(holder))
                }
                return true
            }
            2 -> return ValueHolder(action as ClosedState, handler as (Any?) -> Any?)
            else -> {
                perform()
                return Unit
            }
        }
    }
}
