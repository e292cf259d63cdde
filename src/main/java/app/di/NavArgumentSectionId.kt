/*
 * Declares a navigation argument as a string, used for the sectionId of the section post list
 * route.
 */
package app.di

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NavArgumentSectionId : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
