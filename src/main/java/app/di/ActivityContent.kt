/*
 * Supplies the activity's composable content as a plain function of a Composer and a changed mask.
 * Kind 0 draws the main content through ChipComposables, or skips when nothing needs redrawing.
 * Any other kind wraps a nested kind-0 instance in a provider that sets the layout direction to
 * right-to-left, so both paths draw the same content and differ only in direction.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.text.ChipComposables
import tv.football360.androidtv.MainActivity

/**
 * Content of the activity: [kind] 0 draws the main content, any other value draws it
 * with a right-to-left layout direction.
 */
class ActivityContent(
    private val activity: MainActivity,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // A masked value of 2 while composer.skipping is set means nothing needs
                // redrawing, so the group is skipped and its earlier output is kept.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ChipComposables.ShowMainContent(activity, composer, 8)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val content: @Composable () -> Unit = {
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // The nested kind-0 instance reads the right-to-left direction from the
                        // provider. It passes 0 as changed, and 0 and 0xb is 0 rather than 2, so
                        // it never takes the skip path.
                        ActivityContent(activity, 0)(currentComposer, 0)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
