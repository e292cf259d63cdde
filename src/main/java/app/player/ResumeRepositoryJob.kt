/*
 * Suspending wrapper that passes the helper to ControlsVisibilityHelper.refresh.
 */
package app.player

import app.player2.ControlsVisibilityHelper

internal suspend fun resumeRepositoryJob(repository: ControlsVisibilityHelper) {
    ControlsVisibilityHelper.refresh(repository)
}
