/*
 * Draws the cards of a post row from code that holds an explicit Composer. Each function wraps a
 * TV Card in a composable lambda, casts it to its runtime form taking the Composer and a changed
 * mask, and runs it with the given composer. Both cards send clicks to onClick(index), route focus
 * through cardFocus and take their width in dp from the caller. A video card and a selected card
 * of the same style share width and picture ratio, so they line up in one row.
 */
package posts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.Text
import app.ui.compose.CardModifierHolder
import app.ui.compose.Orientation
import app.ui.compose.PostCardContent2
import app.ui.compose.cardFocus
import tv.football360.androidtv.data.entities.PostItem

/** The post cards of a row (PostListItemContent). */
@Suppress("UNCHECKED_CAST")
object ComposeHelpers {
    /**
     * A post's video card (PostCardContent2), [width] dp wide, its thumbnail shaped by [style]. A click
     * is onClick(index) and focus changes go to onItemFocus(index, focused). A [focused] card takes the
     * focus when it first shows. [showTitle] and [showBadge] are kept for its callers: the video card
     * always shows both.
     */
    fun postCard(
        modifier: Modifier, focused: Boolean, onClick: (Int) -> Unit, index: Int, width: Float, style: Orientation,
        onItemFocus: Function2<*, *, *>, item: PostItem, showTitle: Boolean, showBadge: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) {
        // onItemFocus must accept (Int, Boolean); the cast is not checked here, so a mismatch
        // shows only when cardFocus calls it. PostCardContent2 is run the same way, inside the
        // card's column scope with the current composer.
        val content: @Composable () -> Unit = {
            Card(
                onClick = { onClick(index) },
                modifier = modifier.cardFocus(focused, index, onItemFocus as (Int, Boolean) -> Unit).width(width.dp),
            ) {
                (PostCardContent2(item, CardModifierHolder(Modifier.aspectRatio(style.aspectRatio)), focused, index, 0)
                    as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The card of the post being shown elsewhere (its id is [selectedId]): its [title] under an empty
     * picture. Click, focus and [autoFocus] as in [postCard].
     */
    fun selectedPostCard(
        modifier: Modifier, index: Int, width: Float, style: Orientation, itemContent: Function2<*, *, *>,
        selectedId: String, title: String, autoFocus: Boolean, onClick: (Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Card(
                onClick = { onClick(index) },
                modifier = modifier.cardFocus(autoFocus, index, itemContent as (Int, Boolean) -> Unit).width(width.dp),
            ) {
                // Same width and aspect ratio as a video card of this style, so this blank picture
                // matches its neighbours' pictures.
                Box(Modifier.fillMaxWidth().aspectRatio(style.aspectRatio))
                // Capped at two lines, so a long title can't stretch the card.
                Text(title, Modifier.padding(8.dp), maxLines = 2)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
