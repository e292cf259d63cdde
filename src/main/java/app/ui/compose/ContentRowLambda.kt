/*
 * Stores every argument of a row composable and passes them back to it when called as a Composer
 * function. kind chooses SectionRow (kind 0) or ComposeUtils.PostRow (any other value), and item
 * is cast to match.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.splash.ComposeUtils
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem

/** Re-invokes the row for a DiscoverSection (kind 0) or a PostItem with updated changed flags. */
class ContentRowLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: Function1<*, *>,
    val index: Int,
    val weight: Float,
    val config: RowConfig,
    val content: Function2<*, *, *>,
    val item: Any?,
    val showTitle: Boolean,
    val showSubtitle: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. changedFlags gets bit 0 set and goes through
     * updateChangedFlags, while changedFlags2 is passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val next = changedFlags or 1
        when (kind) {
            // A non-null item that is not a DiscoverSection makes this cast throw
            // ClassCastException.
            0 -> PainterResources.SectionRow(modifier, enabled, onClick, index, weight, config, content, item as DiscoverSection?, showTitle, showSubtitle, composer, UpdateChangedFlags.updateChangedFlags(next), changedFlags2)
            else -> ComposeUtils.PostRow(modifier, enabled, onClick, index, weight, config, content, item as PostItem?, showTitle, showSubtitle, composer, UpdateChangedFlags.updateChangedFlags(next), changedFlags2)
        }
    }
}
