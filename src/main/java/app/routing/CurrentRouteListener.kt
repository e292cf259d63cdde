/*
 * Any change of destination resets the flag, so an exit dialog raised on one screen does not
 * survive a move to another.
 */
package app.routing

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Clears the exit-dialog flag whenever the current route changes; BackPressHandler sets it when
 * there is no screen to go back to.
 */
class CurrentRouteListener(private val showExitDialog: MutableState<Any?>) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The value written is false, whatever the flag held before.
        showExitDialog.value = false
    }
}
