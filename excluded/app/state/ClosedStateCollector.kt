/*
 * Coroutine block that animates the holder's state to ClosedState.Closed, using the state's
 * current velocity as the starting speed.
 */
package app.state

import app.drag.DragSupport
import kotlinx.coroutines.CoroutineScope

class ClosedStateCollector(
    val owner: ValueHolder
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        DragSupport.animateTo(state, ClosedState.Closed, state.velocity.floatValue)
    }
}
