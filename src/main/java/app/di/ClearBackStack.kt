/*
 * Marks a popUpTo as inclusive, so the target destination is popped too.
 */
package app.di

import androidx.navigation.PopUpToBuilder

internal object ClearBackStack : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
