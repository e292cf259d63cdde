/*
 * Each invocation launches a new coroutine in scope and returns without waiting, so two quick
 * calls start two drawer tasks on the same drawerState.
 */
package app.player

import androidx.tv.material3.DrawerState
import androidx.tv.material3.ExperimentalTvMaterial3Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalTvMaterial3Api::class)
class CoroutineLaunchAction internal constructor(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> scope.launch(block = DrawerCloseTask(drawerState))
            else -> scope.launch(block = DrawerDismissTask(drawerState))
        }
    }
}
