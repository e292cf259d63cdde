/*
 * Makes a popUpTo inclusive, so NavigateToVideoPlayer also removes the player.
 */
package app.di

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveVideo : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
