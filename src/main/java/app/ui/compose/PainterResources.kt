/*
 * Draws the parts of a section card. DiscoverSectionItem builds the clickable card, gets its focus
 * handling from cardFocus and hands its body to DiscoverSectionCardContent. BaseCardRow and
 * SectionFooter draw a section's cover and title with an explicit Composer. The cover loads
 * through Coil's AsyncImage, which shows the placeholder drawable both while loading and on
 * failure.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.DiscoverSection

/** App composables of the section rows. */
@Suppress("UNCHECKED_CAST")
object PainterResources {
    /**
     * A section's card, [spacing] dp wide: the series card (DiscoverSectionCardContent) with
     * [selectable] as its badge flag. Click, focus and [focused] as for the post cards
     * (ComposeHelpers.postCard); [orientation] and [enabled] are kept for its callers: the series
     * card has its own shape.
     */
    @Composable
    fun DiscoverSectionItem(
        modifier: Modifier, focused: Boolean, onClick: (Int) -> Unit, index: Int, spacing: Float, orientation: Orientation,
        onItemFocus: (Int, Boolean) -> Unit, section: DiscoverSection, selectable: Boolean, enabled: Boolean,
    ) {
        // A click reports the card's index; focus goes through cardFocus with the same index. The
        // width is the spacing value in dp, so 160f gives 160 dp.
        Card(onClick = { onClick(index) }, modifier = modifier.cardFocus(focused, index, onItemFocus).width(spacing.dp)) {
            (DiscoverSectionCardContent(selectable, section, index, 0) as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
        }
    }

    /**
     * A section's cover, sized by [modifier]; the cover placeholder shows while it loads or when it
     * fails. [showBadge] is kept for its callers: a section has no badge to show.
     */
    fun BaseCardRow(modifier: Modifier, showBadge: Boolean, section: DiscoverSection?, index: Int, composer: Composer, changed: Int, default: Int) {
        // A null section or cover gives an empty model and no content description. The cropped
        // image fills the modifier's bounds over the section background color.
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = section?.defaultCover ?: "",
                contentDescription = section?.title,
                modifier = modifier.background(colorResource(R.color.colorSectionBg)),
                placeholder = painterResource(R.drawable.img_cover_placeholder),
                error = painterResource(R.drawable.img_cover_placeholder),
                contentScale = ContentScale.Crop,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A section's title under its cover, two lines at most. */
    fun SectionFooter(section: DiscoverSection, composer: Composer, changed: Int) {
        // A null title shows as empty text. At 120 dp wide, a longer title wraps onto a second
        // line and then ends in an ellipsis.
        val content: @Composable () -> Unit = {
            Text(
                section.title ?: "",
                Modifier.width(120.dp).padding(horizontal = 4.dp, vertical = 6.dp),
                color = colorResource(R.color.colorHeading1),
                fontSize = 13.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
