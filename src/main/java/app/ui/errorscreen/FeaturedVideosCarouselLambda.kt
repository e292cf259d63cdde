/*
 * Composable body for a grid of posts with two modes. With kind 1 it builds a LazyVerticalGrid,
 * attaching focusRequester and a focus restorer keyed on requester, and fills it through
 * PostsGridContent. With kind 0 it renders the card for one grid position. That card gets
 * focusRequester when it is first and requester when its post id equals focusedId. Its selected
 * flag comes from the shared Ref.IntRef. Its focus and click callbacks are remembered across
 * recompositions and rebuilt only when their inputs change. Both constructors fill the same fields
 * with different meanings.
 */
package app.ui.errorscreen

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.unit.dp
import app.ui.compose.ActionCallback as CardFocusLambda
import app.ui.compose.CardScope
import app.ui.compose.FocusRequesterProvider as FocusRestoreLambda
import cards.PostCards
import kotlin.jvm.internal.Ref
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

class FeaturedVideosCarouselLambda : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * The field meanings change with kind. In kind 0, state is the card's FocusRequester,
     * viewModel a CardScope, and onSelect the selected-index Ref.IntRef. In kind 1 they are the
     * LazyGridState, the SectionPostsViewModel, and a two-argument select callback. focusHandler
     * and selectHandler are Function1 in kind 0 and State in kind 1.
     */
    val kind: Int
    val focusRequester: FocusRequester
    val requester: FocusRequester
    val state: Any?
    val viewModel: Any?
    val onSelect: Any?
    val posts: List<*>
    val index: Int
    val focusHandler: Any?
    val focusedId: String?
    val selectHandler: Any?

    constructor(
        focusRequester: FocusRequester,
        requester: FocusRequester,
        state: LazyGridState,
        model: SectionPostsViewModel,
        onSelect: Function2<*, *, *>,
        posts: List<*>,
        index: Int,
        focusHandler: State<*>,
        focusedId: String?,
        selectHandler: State<*>
    ) {
        this.kind = 1
        this.focusRequester = focusRequester
        this.requester = requester
        this.state = state
        this.viewModel = model
        this.onSelect = onSelect
        this.posts = posts
        this.index = index
        this.focusHandler = focusHandler
        this.focusedId = focusedId
        this.selectHandler = selectHandler
    }

    constructor(
        posts: List<*>,
        focusRequester: FocusRequester,
        focusedId: String?,
        requester: FocusRequester,
        scope: CardScope,
        selectedIndex: Ref.IntRef,
        focusHandler: Function1<*, *>,
        index: Int,
        cardRequester: FocusRequester,
        selectHandler: Function1<*, *>
    ) {
        this.kind = 0
        this.posts = posts
        this.focusRequester = focusRequester
        this.focusedId = focusedId
        this.requester = requester
        this.viewModel = scope
        this.onSelect = selectedIndex
        this.focusHandler = focusHandler
        this.index = index
        this.state = cardRequester
        this.selectHandler = selectHandler
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        var modifier: Modifier = Modifier
        when (kind) {
            0 -> {
                val position = (second as Number).toInt()
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                // This follows the usual Compose changed-mask pattern. If the caller left a slot's
                // bits empty, the argument is compared here: the first slot records 4 for changed
                // or 2 for same, and the position slot records 32 or 16.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(first)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(position)) 32 else 16
                }
                // When the bits selected by 0x93 equal 146 and the composer allows skipping, the
                // card is left as it was and nothing below runs.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // position indexes posts directly, so it must be below posts.size and the element
                // must be a PostItem.
                val item = posts[position] as PostItem
                // Only the position slot (0x70) of these bits reaches PostCard, where it is
                // combined with the constant 0x1030c00.
                val itemFlags = dirty and 0x70 or (dirty and 0xe)
                Log.v("called", "FeaturedVideosCarousel$position")
                // The first card takes the initial focus, the previously focused post gets the restore requester
                if (position == 0) {
                    modifier = modifier.focusRequester(focusRequester)
                }
                // A null focusedId matches only a post whose id is also null. A card can hold both
                // requesters, for example the first card when its post is the previously focused
                // one.
                if (item.id == focusedId) {
                    modifier = modifier.focusRequester(requester)
                }
                val itemModifier = (viewModel as CardScope).applyTo(modifier)
                // The selection is read from the shared Ref.IntRef at composition time. A later
                // change to element is not observed until this card recomposes.
                val selected = position == (onSelect as Ref.IntRef).element
                val onFocus = focusHandler as Function1<*, *>
                val onFocusChanged = composer.changed(onFocus)
                // Composer.Empty marks a slot with nothing stored yet. The focus and click
                // callbacks occupy two consecutive remembered slots, so their order must not
                // change.
                var focusCallback = composer.rememberedValue()
                if (onFocusChanged || focusCallback === Composer.Empty) {
                    focusCallback = t.w0_2(11, onFocus)
                    composer.updateRememberedValue(focusCallback)
                }
                val cardRequester = state as FocusRequester
                val onClick = selectHandler as Function1<*, *>
                val clickChanged = composer.changed(cardRequester) or composer.changed(onClick)
                var clickCallback = composer.rememberedValue()
                if (clickChanged || clickCallback === Composer.Empty) {
                    clickCallback = CardFocusLambda(cardRequester, onClick, 7)
                    composer.updateRememberedValue(clickCallback)
                }
                // The card receives a fixed 115.dp value and PostItemEmptyLambda, which ignores
                // its post.
                PostCards.PostCard(
                    itemModifier,
                    position,
                    selected,
                    115.dp,
                    focusCallback as Function1<*, *>,
                    PostItemEmptyLambda,
                    clickCallback as Function1<*, *>,
                    item,
                    composer,
                    itemFlags and 0x70 or 0x1030c00,
                    0
                )
            }
            else -> {
                // In this mode first and fourth are unused, second is the post list, and third is
                // the composer.
                val list = second as List<*>
                val composer = third as Composer
                // The remembered FocusRestoreLambda built on requester is passed to focusRestorer.
                // It supplies the requester used when restoring the previously focused child
                // fails.
                val focusModifier = modifier.focusRequester(focusRequester)
                val requesterChanged = composer.changed(requester)
                var restoreCallback = composer.rememberedValue()
                if (requesterChanged || restoreCallback === Composer.Empty) {
                    restoreCallback = FocusRestoreLambda(requester, 6)
                    composer.updateRememberedValue(restoreCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val gridModifier = focusModifier.focusRestorer(restoreCallback as () -> FocusRequester)
                // The grid uses adaptive columns at least 208.dp wide, 20.dp horizontal spacing,
                // 24.dp top and 200.dp bottom padding, and no reversed layout. The composable is
                // then invoked through the (Composer, Int) type with changed 0.
                val contentPadding = PaddingValues(top = 24.dp, bottom = 200.dp)
                val arrangement = Arrangement.spacedBy(20.dp)
                val grid: @Composable () -> Unit = { LazyVerticalGrid(
                    GridCells.Adaptive(208.dp),
                    gridModifier,
                    state as LazyGridState,
                    contentPadding,
                    false,
                    horizontalArrangement = arrangement,
                    content = PostsGridContent(
                        list,
                        viewModel as SectionPostsViewModel,
                        requester,
                        onSelect as Function2<*, *, *>,
                        posts,
                        index,
                        focusRequester,
                        focusHandler as State<*>,
                        focusedId,
                        selectHandler as State<*>
                    )
                ) }
                (grid as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
