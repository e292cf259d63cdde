/*
 * Shows the PlayerView's controls when the task runs; showController is a plain call, so the task
 * finishes without suspending.
 */
package app.controls

import androidx.media3.ui.PlayerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by ScopedLambda kind 24 when Up or Down is pressed while the controls are hidden: shows them. */
class ShowControlsTask(private val video: PlayerView, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = video.showController()
}
