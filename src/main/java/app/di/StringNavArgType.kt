/*
 * Gives a navigation argument the string type. NavHostBuilder applies it to videoId.
 */
package app.di

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringNavArgType : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
