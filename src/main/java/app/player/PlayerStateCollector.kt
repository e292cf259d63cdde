/*
 * Same body as PlayerEventCollector: it calls viewModel.load() and ignores the CoroutineScope, but
 * it is public.
 */
package app.player

import app.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

class PlayerStateCollector(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}
