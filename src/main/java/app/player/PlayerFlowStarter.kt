/*
 * Suspending block that hands its view model to the class-level PlayerViewModel.prepare; its
 * CoroutineScope argument goes unused.
 */
package app.player

import app.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

internal class PlayerFlowStarter(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlayerViewModel.prepare(viewModel)
    }
}
