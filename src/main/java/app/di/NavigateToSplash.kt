/*
 * Navigation options that pop back through the splash destination, removing it too, via
 * PopUpToInclusive.
 */
package app.di

import androidx.navigation.NavOptionsBuilder
import app.navigation.NavRoute

internal object NavigateToSplash : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoute.SPLASH.route(), PopUpToInclusive)
    }
}
