/*
 * Draws the drawer's panel for one of two modes, and only while drawerState.currentValue is Open,
 * so a drawer that is not open composes nothing. Mode 0 shows PlayerOptionsPanel and any other
 * mode shows PlayerSelectionPanel. Each panel gets the index held in selectedIndex, the player,
 * and two actions built on the same scope and drawer state.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ExperimentalTvMaterial3Api
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Drawer content: shows the selection panel for [mode] while the drawer is open.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
internal class ControlsVisibilityContent(
    private val drawerState: DrawerState,
    private val selectedIndex: Ref.ObjectRef<MutableState<Int>>,
    private val player: ExoPlayer,
    private val adState: CoroutineScope,
    private val mode: Int
) {
    @Composable
    operator fun invoke(it: DrawerValue) {
        // The DrawerValue argument is never read; openness comes from drawerState instead.
        when (mode) {
            0 -> {
                if (drawerState.currentValue == DrawerValue.Open) {
                    PlayerOptionsPanel(
                        selectedIndex.element.value,
                        player,
                        DrawerSelectAction(selectedIndex, adState, drawerState, 0),
                        CoroutineLaunchAction(adState, drawerState, 0)
                    )
                }
            }
            else -> {
                // Every non-zero mode passes 1 to both actions, so a ControlsVisibilityContent
                // built with mode 5 behaves exactly like one built with mode 1.
                if (drawerState.currentValue == DrawerValue.Open) {
                    PlayerSelectionPanel(
                        selectedIndex.element.value,
                        player,
                        DrawerSelectAction(selectedIndex, adState, drawerState, 1),
                        CoroutineLaunchAction(adState, drawerState, 1)
                    )
                }
            }
        }
    }
}
