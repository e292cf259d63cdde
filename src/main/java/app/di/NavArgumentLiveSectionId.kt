/*
 * Declares a navigation argument as a string. NavHostBuilder applies it to the live events
 * sectionId.
 */
package app.di

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NavArgumentLiveSectionId : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
