/*
 * Disposable-effect body for a player. Each time it runs, it builds a PlayerEventListener from the
 * captured states, player, video details, playerListener reference, scope and callback. It then
 * hands that listener to l.a on the player cast to z4.e0_2. It returns a PlayerDisposeHandler
 * holding playerListener, the player, the same listener and the value 2.
 */
package app.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.home.ui.PlayerDisposeHandler
import app.player2.ControlsVisibilityHelper
import app.ui2.VideoMeta
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PlayerDisposeEffect(
    val positionState: MutableState<Any?>,
    val durationState: MutableState<Any?>,
    val bufferedState: MutableState<Any?>,
    val volumeState: MutableState<Any?>,
    val speedState: MutableState<Any?>,
    val fullscreenState: MutableState<Any?>,
    val callbackState: MutableState<Any?>,
    val player: z4.s,
    val videoMeta: VideoMeta,
    val isResuming: Long?,
    val videoUrl: String,
    val selectedVideoUrl: String,
    val playerListener: Ref.ObjectRef<*>,
    val coroutineScope: CoroutineScope,
    val callback: ControlsVisibilityHelper,
    val isVideoResuming: Boolean,
) : Lambda<DisposableEffectResult>(1),
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A fresh listener is created on every invocation, and the constructor arguments keep the
        // same order as this class's properties.
        val localPlayerListener =
            PlayerEventListener(
                positionState,
                durationState,
                bufferedState,
                volumeState,
                speedState,
                fullscreenState,
                callbackState,
                player,
                videoMeta,
                isResuming,
                videoUrl,
                selectedVideoUrl,
                playerListener,
                coroutineScope,
                callback,
                isVideoResuming,
            )

        // If the player is not a z4.e0_2, this cast throws ClassCastException before anything is
        // registered.
        val localPlayer = player as z4.e0_2
        localPlayer.run {
            l.a(localPlayerListener)
        }
        // The handler receives the exact listener instance that was passed to l.a above.
        return PlayerDisposeHandler(playerListener, player, localPlayerListener, 2)
    }
}
