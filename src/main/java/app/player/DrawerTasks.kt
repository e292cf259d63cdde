/*
 * Sets a DrawerState to Closed from a coroutine task.
 */
package app.player

import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ExperimentalTvMaterial3Api
import kotlinx.coroutines.CoroutineScope

// The tasks CoroutineLaunchAction launches from a settings drawer's close (mode 0) and dismiss (other
// modes) actions: both close the drawer, as PlayerCloseJob does, so one class serves both names.

@OptIn(ExperimentalTvMaterial3Api::class)
class DrawerCloseTask(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    /**
     * Setting Closed on a drawer that is already closed leaves it closed.
     */
    override suspend fun invoke(scope: CoroutineScope) = drawerState.setValue(DrawerValue.Closed)
}

/**
 * DrawerDismissTask is an alias, so it is built and behaves exactly as DrawerCloseTask.
 */
typealias DrawerDismissTask = DrawerCloseTask
