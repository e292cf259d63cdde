/*
 * Fills a lazy row with post cards and an optional trailing tile. invoke casts videoState to
 * PostItems and adds one item per post, keyed through ItemProvider with PostIdSelector and typed
 * through ContentTypeProvider kind 7. Each card renders through PostListItemContent with the row's
 * requesters, the selection ref and the callbacks. The trailing tile has the same width and aspect
 * ratio as the post cards.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import app.home.ui.ContentTypeProvider
import kotlin.jvm.internal.Ref
import tv.football360.androidtv.data.entities.PostItem

/**
 * The cards of a post row: one PostListItemContent per post, keyed by post id, then, when [visible],
 * the "see more" tile (CardContent kind 0), whose click is onSelect(videoState.size).
 * [itemContent] is the cards' focus callback (index, focused).
 */
@Suppress("UNCHECKED_CAST")
class AnimatedVideoListItem(
    val videoState: List<*>,
    val focusRequester: FocusRequester,
    val expanded: Boolean,
    val selectedIndex: Ref.IntRef,
    val gridRequester: FocusRequester,
    val onSelect: (Int) -> Unit,
    val itemIndex: Int,
    val spacing: Float,
    val style: Orientation,
    val itemContent: Function2<*, *, *>,
    val enabled: Boolean,
    val visible: Boolean,
    val flags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val posts = videoState as List<PostItem>
        // Keys come from the posts, so a card keeps its state and focus when posts before it are
        // added or removed. Keys that repeat make the lazy list throw.
        scope.items(
            count = posts.size,
            key = ItemProvider(PostIdSelector.INSTANCE, posts, 2),
            contentType = ContentTypeProvider(7, posts),
            itemContent = PostListItemContent(
                posts, focusRequester, null, spacing, style, itemContent, null, expanded, selectedIndex,
                gridRequester, onSelect, 0, 0, CardScope, itemContent, enabled, visible
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // Example: with 12 posts, the tile's click calls onSelect(12), an index no post card uses.
        if (visible) {
            scope.item {
                Card(onClick = { onSelect(posts.size) }, modifier = Modifier.width(spacing.dp)) {
                    (CardContent(CardModifierHolder(Modifier.aspectRatio(style.aspectRatio)), 0) as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
                }
            }
        }
    }
}
