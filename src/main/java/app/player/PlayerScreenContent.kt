/*
 * Lays out the player screen as a Box holding an AndroidView surface for the ExoPlayer, a one-time
 * start effect and bottom-aligned controls. Input on the surface goes to ControlsAction and
 * KeyEventAction instances that all share viewModel, scope and controlsVisible. The controls get a
 * separate action object for each button. PlayerStartEffect receives the mutable states
 * themselves, while PlayerControls reads their current values on each recomposition.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.tv.material3.DrawerState
import androidx.tv.material3.ExperimentalTvMaterial3Api
import app.actions.ReloadAction
import app.callbacks.ExitAction
import app.controls.PlayerControls
import app.input.DirectionalActions
import app.keys.KeyEventAction
import app.media.PlaybackSource
import app.view.PlayerViewFactory
import app.viewmodel.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope

/**
 * Player surface with key handling, the start effect and the bottom controls.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
class PlayerScreenContent(
    private val player: ExoPlayer,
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
    private val drawerScope: CoroutineScope,
    private val startDrawerState: DrawerState,
    private val endDrawerState: DrawerState,
    private val startPanelState: MutableState<*>,
    private val endPanelState: MutableState<*>,
    private val reloadState: MutableState<*>,
    private val onExit: () -> Unit
) {
    /**
     * Each recomposition builds fresh action objects and a new modifier chain from the same
     * constructor values; nothing here is wrapped in remember.
     */
    @Composable
    operator fun invoke() {
        // Box draws its children in order, so the controls added last sit above the player
        // surface.
        Box {
            // Directional, key and click handling for the player surface
            val surfaceModifier = androidx.compose.foundation.c_2.c(
                3,
                null,
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.input.key.a_2.c(
                        k_2.O(
                            Modifier,
                            DirectionalActions(
                                null,
                                null,
                                ControlsAction(viewModel, scope, controlsVisible, 0),
                                null,
                                null,
                                ControlsAction(viewModel, scope, controlsVisible, 2),
                                ControlsAction(viewModel, scope, controlsVisible, 3)
                            )
                        ),
                        KeyEventAction(viewModel, scope, controlsVisible, 24)
                    ),
                    ControlsAction(viewModel, scope, controlsVisible, 4)
                ),
                false
            )
            // AndroidView calls the factory only once while it stays in composition, so the player
            // view is not rebuilt on recomposition; surfaceModifier attaches the input handling to
            // this view, not to the Box.
            AndroidView(factory = PlayerViewFactory(10, context, player), modifier = surfaceModifier)
            // Keyed on Unit, the effect starts once when this content enters composition and is
            // not restarted on recomposition, so later changes to startPosition or contentUrl do
            // not rerun it; it is cancelled when the content leaves.
            LaunchedEffect(
                Unit,
                PlayerStartEffect(
                    mediaState,
                    trackState,
                    bufferingState,
                    readyState,
                    overlayState,
                    controlsVisible,
                    sourceState,
                    player,
                    source,
                    startPosition,
                    contentId,
                    contentUrl,
                    mediaRef,
                    scope,
                    viewModel,
                    controlsEnabled
                )
            )
            // player.isPlaying and player.currentPosition are plain reads, not Compose states, so
            // they refresh only when a read state such as bufferingState, seekingState,
            // overlayState, controlsVisible or durationState changes. Paired actions differ by
            // their last number: 0 goes with startDrawerState or startPanelState and 1 with the
            // end ones.
            PlayerControls(
                Modifier.align(Alignment.BottomCenter),
                controlsEnabled,
                bufferingState.value,
                seekingState.value,
                overlayState.value,
                player.isPlaying,
                controlsVisible.value,
                PlayerPlaybackAction(player, 0),
                PlayerPlaybackAction(player, 1),
                OpenDrawerAction(scope, drawerScope, controlsVisible, viewModel, startDrawerState, 0),
                OpenDrawerAction(scope, drawerScope, controlsVisible, viewModel, endDrawerState, 1),
                PlayerButtonAction(player, 1),
                PanelLaunchAction(player, scope, startPanelState, 0),
                PanelLaunchAction(player, scope, endPanelState, 1),
                PanelStateAction(player, startPanelState, 0),
                PanelStateAction(player, endPanelState, 1),
                PlayerButtonAction(player, 2),
                ReloadAction(mediaRef, player, bufferingState, reloadState, contentId),
                ExitAction(player, onExit, overlayState, 11),
                ControlsAction(scope, controlsVisible, viewModel),
                durationState.value,
                player.currentPosition,
                viewModel
            )
        }
    }
}
