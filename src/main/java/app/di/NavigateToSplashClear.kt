/*
 * Navigation options popping up to and including the splash destination, configured through
 * ClearBackStack.
 */
package app.di

import androidx.navigation.NavOptionsBuilder
import app.navigation.NavRoute

internal object NavigateToSplashClear : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoute.SPLASH.route(), ClearBackStack)
    }
}
