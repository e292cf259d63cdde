/*
 * Draws the dashboard from HomeScreeViewModel.homeSectionsState and the categories view model's
 * chips: a vertical lazy list holding a header, a chip row and rows of cards, or a centred error
 * message. HomeScreen's three callbacks reach Dashboard in order as openPost, openSection and
 * openLive, and taps reach them through DispatchLambda. Every row has a number (featured 0, live
 * 1, special 2, videos sections from 3) and writes it into selectedIndex when one of its cards
 * gains focus. On the next composition, the row whose number matches is the one told to put focus
 * back on its saved card.
 */
package app.home.sections

import ag.CategoriesState
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Text
import app.home.ui.HomeContentLambda
import app.lambda.DispatchLambda
import app.text.ChipComposables
import app.ui.compose.AnimatedVideoListContent
import app.ui.compose.CardScope
import app.ui.compose.ChipShortcutSelector
import app.ui.compose.DiscoverRowContent
import app.ui.compose.FocusRequesterProvider
import app.ui.compose.ItemProvider
import app.ui.compose.Orientation
import app.ui.compose.PostIdSelector
import app.ui.errorscreen.FeaturedVideosCarouselLambda
import kotlin.jvm.internal.Ref
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

/**
 * The dashboard. [onSectionSelected] opens a post in the player (post, isStream),
 * [onLiveEventSelected] a section's post list (id, title) and [onLeagueSelected] the live events.
 * Without [viewModel] (default bit 8) the screen takes the route's HomeScreeViewModel.
 */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(
    onSectionSelected: (Any, Any) -> Unit,
    onLiveEventSelected: (Any, Any) -> Unit,
    onLeagueSelected: () -> Unit,
    viewModel: HomeScreeViewModel?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The lambda runs as a (Composer, Int) function on the caller's composer with changed 0, so
    // Dashboard compares its arguments itself; a null viewModel is filled by Hilt inside that
    // composition.
    val content: @Composable () -> Unit = {
        Dashboard(onSectionSelected, onLiveEventSelected, onLeagueSelected, viewModel ?: hiltViewModel())
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The header (HomeContentLambda), the category chips, then rows of cards: the featured posts, the
 * live events (their "see more" opens the live events), the special sections, and each videos
 * section with its "see more".
 * HomeScreeViewModel.selectedIndex is the row that last held the focus; each row keeps its focused
 * card, so coming back to the dashboard focuses that card again.
 */
@Composable
private fun Dashboard(
    openPost: (Any, Any) -> Unit,
    openSection: (Any, Any) -> Unit,
    openLive: () -> Unit,
    viewModel: HomeScreeViewModel,
) {
    // Comes from the current ViewModelStoreOwner, the same one a null viewModel is taken from.
    val categories: CategoriesScreenViewModel = hiltViewModel()
    // Each new homeSectionsState or categoriesState value recomposes the dashboard; the two flows
    // are independent, so the chips can arrive before or after the sections.
    val state by viewModel.homeSectionsState.collectAsState()
    val chips by categories.categoriesState.collectAsState()
    // A post opens through DispatchLambda kind 21 (postType "l" is a stream), a section through
    // kind 20 and a chip through kind 19.
    val post = { item: PostItem -> DispatchLambda(21, openPost, item)() }
    val section = { item: DiscoverSection -> DispatchLambda(20, openSection, item)() }
    // The page background fills the screen even while nothing is drawn in it.
    Box(Modifier.fillMaxSize().background(colorResource(R.color.colorPageBg))) {
        // Any state other than loaded data or the two errors, such as HomeInitialState, leaves the
        // page empty, with no spinner.
        when (val home = state) {
            is HomeSectionsData -> LazyColumn(
                contentPadding = PaddingValues(vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The header item is HomeContentLambda kind 5 over the view model, cast to lazy
                // item content.
                item(content = HomeContentLambda(viewModel, 5) as @Composable LazyItemScope.() -> Unit)
                (chips as? CategoriesState.Loaded)?.let { loaded ->
                    item {
                        // This chip row exists only when categoriesState is Loaded; otherwise the
                        // card rows sit straight under the header.
                        LazyRow(contentPadding = PaddingValues(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Chips are keyed through ChipShortcutSelector; lazy keys must be
                            // unique, so two chips giving the same key would make the row throw.
                            itemsIndexed(loaded.chips, key = ChipShortcutSelector.INSTANCE) { i, chip ->
                                val label: @Composable () -> Unit = { Text(chip.title ?: "") }
                                // A chip with a null title shows an empty label; selecting it
                                // hands DispatchLambda the chip itself, with openSection.
                                ChipComposables.chip(
                                    Modifier, true, i, label as Function2<*, *, *>, chip,
                                    { DispatchLambda(19, openSection, chip)() }, currentComposer, 0, 0
                                )
                            }
                        }
                    }
                }
                // Cards call back with their index, which is looked up in the same home.featured
                // list the row was built from.
                item { FeaturedRow(home.featured, viewModel) { post(home.featured[it]) } }
                // Live is row 1; its see-more action is openLive, which takes no arguments.
                item { PostRow(1, stringResource(R.string.live), home.live, viewModel, openLive) { post(home.live[it]) } }
                // Special sections are row 2 and open as sections rather than posts.
                item { SectionRow(2, home.special, viewModel) { section(home.special[it]) } }
                // Videos sections follow from row 3: the third one (i = 2) is row 5, so
                // selectedIndex 5 sends focus back to it.
                home.videos.forEachIndexed { i, videos ->
                    val posts = videos.posts.orEmpty()
                    // The section's own title heads the row, and its see-more opens the whole
                    // section through openSection.
                    item { PostRow(3 + i, videos.title, posts, viewModel, { section(videos) }) { post(posts[it]) } }
                }
            }
            // A lost connection shows internet_error, and any other failed load shows
            // server_error2.
            HomeSectionError -> Message(R.string.internet_error)
            HomeSectionState -> Message(R.string.server_error2)
            else -> {}
        }
    }
}

/**
 * The featured posts, row 0: a card 115 wide for each (FeaturedVideosCarouselLambda kind 0). As in
 * the other rows, the row keeps its focused card, which takes the focus again when row 0 last held it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun FeaturedRow(posts: List<PostItem>, viewModel: HomeScreeViewModel, open: (Int) -> Unit) {
    // rememberSaveable keeps the same holder across recomposition and when the row is disposed and
    // rebuilt in the lazy column; writing element triggers no recomposition.
    val focused = rememberSaveable { Ref.IntRef() }
    // rowRequester addresses the row itself, while cardRequester is shared between the card lambda
    // and the restorer.
    val rowRequester = remember { FocusRequester() }
    val cardRequester = remember { FocusRequester() }
    // The card at selected.element takes the focus when it shows; none does unless row 0 had it.
    val selected = Ref.IntRef().apply { element = if (viewModel.selectedIndex == 0) focused.element else -1 }
    // Focusing a card records its index and claims row 0, which takes the restore target away from
    // whichever row had it.
    val onFocus = { index: Int -> focused.element = index; viewModel.selectedIndex = 0 }
    // focusRestorer sends focus that re-enters the row to its last focused child, with
    // FocusRequesterProvider over cardRequester for when none can be restored.
    LazyRow(
        Modifier.focusRequester(rowRequester).focusRestorer(FocusRequesterProvider(cardRequester, 0)),
        contentPadding = PaddingValues(horizontal = 48.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // There is one item per post, keyed through ItemProvider and PostIdSelector, so a card
        // stays tied to its post when the list changes around it.
        items(
            posts.size, ItemProvider(PostIdSelector.INSTANCE, posts, 2),
            itemContent = FeaturedVideosCarouselLambda(
                posts, cardRequester, null, rowRequester, CardScope, selected, onFocus, 0, cardRequester, open
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}

/** A titled row of post cards (AnimatedVideoListContent), ending in a "see more" tile when [more] is given. */
@Composable
private fun PostRow(row: Int, title: String?, posts: List<PostItem>, viewModel: HomeScreeViewModel, more: (() -> Unit)?, open: (Int) -> Unit) {
    val focused = rememberSaveable { Ref.IntRef() }
    val rowRequester = remember { FocusRequester() }
    val cardRequester = remember { FocusRequester() }
    // Only gaining focus writes anything: a card losing focus leaves focused and selectedIndex as
    // they were, so the row still holds the index after focus leaves the screen.
    val onItemFocus = { index: Int, hasFocus: Boolean -> if (hasFocus) { focused.element = index; viewModel.selectedIndex = row } }
    // Clicks come back as an index. Below list.size, the index opens that post; at or above it,
    // more runs, so with six posts index 6 goes to more, and a null more makes it do nothing.
    Column {
        // A null title draws no heading, which leaves the cards directly under the previous row.
        if (title != null) RowTitle(title)
        // A new posts list animates the old row out and the new one in; list is the animation's
        // target, so clicks index into the list being shown.
        AnimatedContent(targetState = posts, label = "posts") { list ->
            AnimatedVideoListContent(
                rowRequester, cardRequester, 48f, 48f, row == viewModel.selectedIndex, focused,
                { index -> if (index < list.size) open(index) else more?.invoke() }, row, 208f, Orientation.Horizontal,
                onItemFocus, true, more != null, 0
            )(this, list, currentComposer, 0)
        }
    }
}

/** The row of special section cards (DiscoverRowContent). */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SectionRow(row: Int, sections: List<DiscoverSection>, viewModel: HomeScreeViewModel, open: (Int) -> Unit) {
    val focused = rememberSaveable { Ref.IntRef() }
    val rowRequester = remember { FocusRequester() }
    val cardRequester = remember { FocusRequester() }
    // As in PostRow, only focus gain updates the saved card and claims this row's number.
    val onItemFocus = { index: Int, hasFocus: Boolean -> if (hasFocus) { focused.element = index; viewModel.selectedIndex = row } }
    // DiscoverRowContent fills the row; it is given whether this row held focus last, the saved
    // index holder and open, which turns a section index into a section opened through
    // openSection.
    LazyRow(
        Modifier.focusRequester(rowRequester).focusRestorer(FocusRequesterProvider(cardRequester, 0)),
        contentPadding = PaddingValues(horizontal = 48.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        content = DiscoverRowContent(
            sections, cardRequester, row == viewModel.selectedIndex, focused, rowRequester, open, 0, 130f,
            Orientation.Vertical, onItemFocus, false, true, 0
        ),
    )
}

@Composable
private fun RowTitle(title: String) {
    // The 48 dp start and end padding line the title up with the rows' 48 dp content padding.
    Text(title, Modifier.padding(start = 48.dp, end = 48.dp, bottom = 8.dp), color = colorResource(R.color.colorHeading1), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun Message(text: Int) {
    // The box fills the page and centres the message, so an error sits mid-screen with nothing
    // else drawn.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(text), color = colorResource(R.color.colorHeading1), fontSize = 18.sp)
    }
}
