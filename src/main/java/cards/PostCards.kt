/*
 * Adapts the featured row's card parameters to the shared post card composable and translates its
 * callbacks.
 */
package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.compose.Orientation
import posts.ComposeHelpers
import tv.football360.androidtv.data.entities.PostItem

/** The cards of the dashboard's featured row (FeaturedVideosCarouselLambda kind 0). */
@Suppress("UNCHECKED_CAST")
object PostCards {
    /**
     * A featured post's card, [width] wide: the row's video card (ComposeHelpers.postCard). A
     * [selected] card takes the focus when it first shows; taking the focus calls onFocus(position)
     * and a click onClick(position). [onLongClick] is kept for its callers: the TV card has no long
     * click.
     */
    fun PostCard(
        modifier: Modifier, position: Int, selected: Boolean, width: Dp, onFocus: Function1<*, *>,
        onLongClick: (PostItem) -> Unit, onClick: Function1<*, *>, item: PostItem,
        composer: Composer, changed: Int, default: Int,
    ) {
        // The shared card reports both gaining and losing focus, but only gaining focus is
        // forwarded, with the card's position, so leaving a card calls nothing.
        val onItemFocus = { index: Int, focused: Boolean -> if (focused) (onFocus as (Int) -> Unit)(index) }
        // width.value passes the Dp as a raw float, so 208.dp arrives as 208f; onClick must accept
        // an Int position.
        ComposeHelpers.postCard(
            modifier, selected, onClick as (Int) -> Unit, position, width.value, Orientation.Horizontal, onItemFocus, item,
            true, true, composer, 0, 0
        )
    }
}
