/*
 * Navigation options popping the back stack up to and including the video player, applied when the
 * player opens the dashboard.
 */
package app.di

import androidx.navigation.NavOptionsBuilder
import app.navigation.NavRoute

internal object NavigateToVideoPlayer : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoute.VideoPlayer.route(), PopUpToInclusiveVideo)
    }
}
