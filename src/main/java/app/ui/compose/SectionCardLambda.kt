/*
 * Stores a card's arguments and calls BaseCardRow for kind 0 or ComposeUtils.PostCardRow
 * otherwise. changedFlags gets bit 0 set and goes through updateChangedFlags, while changedFlags2
 * is passed on unchanged and the incoming changed value is ignored.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.splash.ComposeUtils
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem

/** Re-invokes the DiscoverSection card (kind 0) or the PostItem card with updated changed flags. */
class SectionCardLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val item: Any?,
    val index: Int,
    val changedFlags: Int,
    val changedFlags2: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val next = changedFlags or 1
        when (kind) {
            // item must be a DiscoverSection or null here, or the cast throws ClassCastException.
            0 -> PainterResources.BaseCardRow(modifier, enabled, item as DiscoverSection?, index, composer, UpdateChangedFlags.updateChangedFlags(next), changedFlags2)
            else -> ComposeUtils.PostCardRow(modifier, enabled, item as PostItem?, index, composer, UpdateChangedFlags.updateChangedFlags(next), changedFlags2)
        }
    }
}
