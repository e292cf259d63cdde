// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls. The drawer content is drawn over the start edge of the content, given the drawer's value.
package androidx.tv.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue) {
    var currentValue by mutableStateOf(initialValue)
        private set

    fun setValue(drawerValue: DrawerValue) {
        currentValue = drawerValue
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable (DrawerValue) -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState,
    content: @Composable () -> Unit,
) {
    // Focus moving into the drawer does not open it here, unlike tv-material, so the value changes
    // only through DrawerState.setValue.
    Box(modifier) {
        content()
        drawerContent(drawerState.currentValue)
    }
}
