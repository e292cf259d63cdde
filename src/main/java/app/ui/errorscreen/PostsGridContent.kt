/*
 * Fills a lazy grid with one focusable video card per post, followed by a single footer item, and
 * ties focus restoration to the view model's saved page index. invoke emits the cards in list
 * order and then the footer, so an empty list shows only the footer. A click first saves the
 * card's position into the view model and then dispatches the post. That lets the next build of
 * this content put focus back on the same card.
 */
package app.ui.errorscreen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.home.ui.ContentTypeProvider
import app.home.ui.ScreenContentLambda
import app.lambda.DispatchLambda
import app.ui.compose.ItemProvider
import app.ui.compose.Orientation
import app.ui.compose.PostIdSelector
import posts.ComposeHelpers
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/**
 * The items of the section posts grid (FeaturedVideosCarouselLambda kind 1): a video card 208 wide
 * for each post of [list], keyed by post id, then the footer (ScreenContentLambda's app kind): the
 * load-more card of the section [sectionId] while [loadMore] holds true and the loading indicator
 * while [loading] does. The card at [index] (viewModel.pageIndexState) takes the focus when it
 * first shows and carries [requester], the grid's focus-restore fallback; a click remembers the
 * card's index there and opens the post through onSelect(post, isStream) (DispatchLambda kind 21).
 * [posts] and [focusRequester] are kept for its caller: the posts are [list] and the requester is
 * the grid's own.
 */
@Suppress("UNCHECKED_CAST")
class PostsGridContent(
    val list: List<*>,
    val viewModel: SectionPostsViewModel,
    val requester: FocusRequester,
    val onSelect: Function2<*, *, *>,
    val posts: List<*>,
    val index: Int,
    val focusRequester: FocusRequester,
    val loadMore: State<*>,
    val sectionId: String?,
    val loading: State<*>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The list must hold only PostItem values, because the cast is not checked until an
        // element is read.
        val items = list as List<PostItem>
        scope.items(
            count = items.size,
            key = ItemProvider(PostIdSelector.INSTANCE, items, 2),
            contentType = ContentTypeProvider(7, items),
        ) { position ->
            val item = items[position]
            // Only the card whose position equals index gets the requester, so focus can be
            // restored to exactly one card.
            val modifier = if (position == index) Modifier.focusRequester(requester) else Modifier
            // The handler is remembered per item, so it is rebuilt only when a different post
            // lands in this slot. For example, clicking the card at position 4 sets pageIndexState
            // to 4 before the post opens.
            val onClick = remember(item) {
                { i: Int -> viewModel.pageIndexState.intValue = i; DispatchLambda(21, onSelect, item)(); Unit }
            }
            ComposeHelpers.postCard(
                modifier, position == index, onClick, position, 208f, Orientation.Horizontal, NoFocusAction, item, true, true,
                currentComposer, 0, 0
            )
        }
        // The footer is added after all the cards, so it is always the grid's last item.
        scope.item(content = ScreenContentLambda(loadMore, viewModel, sectionId, loading, 5) as @Composable LazyGridItemScope.() -> Unit)
    }

    /** The grid's cards report no focus changes. */
    private object NoFocusAction : (Int, Boolean) -> Unit {
        override fun invoke(index: Int, focused: Boolean) {}
    }
}
