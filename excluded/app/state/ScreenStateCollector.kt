package app.state

import app.drag.DragSupport

class ScreenStateCollector(
    val state: ValueState, val value: Any?, val action: suspend (DragScope, Anchors, Any?) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The pending value is set before the block starts, so its first run already sees it.
        state.setPending(value)
        // Restarts the block whenever the anchors or the target change
        DragSupport.restartable(ValueComputation(state, 2), RestartableBlock(action, state))
    }
}
