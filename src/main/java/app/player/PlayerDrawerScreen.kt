/*
 * Composes a modal navigation drawer whose panel is ControlsVisibilityContent in mode 1 and whose
 * main content is the full player screen. Nearly every constructor value is forwarded unchanged to
 * PlayerScreenContent. endDrawerState is handed to both the drawer and the screen, so controls
 * opened from the screen and the drawer panel act on one shared state. drawerScope likewise serves
 * both the panel's actions and the screen.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.tv.material3.DrawerState
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.ModalNavigationDrawer
import app.media.PlaybackSource
import app.viewmodel.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the player screen in the end-side navigation drawer.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
class PlayerDrawerScreen(
    private val endDrawerState: DrawerState,
    private val selectedIndex: Ref.ObjectRef<MutableState<Int>>,
    private val player: ExoPlayer,
    private val drawerScope: CoroutineScope,
    private val controlsEnabled: Boolean,
    private val viewModel: PlayerViewModel,
    private val scope: CoroutineScope,
    private val controlsVisible: MutableState<Boolean>,
    private val context: Context,
    private val startPosition: Long?,
    private val mediaState: MutableState<*>,
    private val trackState: MutableState<*>,
    private val bufferingState: MutableState<Boolean>,
    private val readyState: MutableState<*>,
    private val overlayState: MutableState<Boolean>,
    private val contentId: String,
    private val source: PlaybackSource,
    private val mediaRef: Ref.ObjectRef<*>,
    private val contentUrl: String,
    private val sourceState: MutableState<*>,
    private val seekingState: MutableState<Boolean>,
    private val durationState: MutableState<Long>,
    private val startDrawerState: DrawerState,
    private val startPanelState: MutableState<*>,
    private val endPanelState: MutableState<*>,
    private val reloadState: MutableState<*>,
    private val onExit: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // A new ControlsVisibilityContent and PlayerScreenContent are built on every
        // recomposition; both hold only constructor values, so the passed-in states are what carry
        // values across recompositions.
        ModalNavigationDrawer(
            drawerContent = {
                ControlsVisibilityContent(endDrawerState, selectedIndex, player, drawerScope, 1)(it)
            },
            drawerState = endDrawerState
        ) {
            // Arguments are positional and several share the type MutableState<*>, so swapping two
            // of them still compiles; their order must match PlayerScreenContent's constructor
            // exactly.
            PlayerScreenContent(
                player,
                controlsEnabled,
                viewModel,
                scope,
                controlsVisible,
                context,
                startPosition,
                mediaState,
                trackState,
                bufferingState,
                readyState,
                overlayState,
                contentId,
                source,
                mediaRef,
                contentUrl,
                sourceState,
                seekingState,
                durationState,
                drawerScope,
                startDrawerState,
                endDrawerState,
                startPanelState,
                endPanelState,
                reloadState,
                onExit
            )()
        }
    }
}
