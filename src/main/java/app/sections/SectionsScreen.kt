/*
 * Builds the section post list screen in three layers, each wrapping its body in a composable
 * lambda and running it with the Composer it was handed. SectionsScreen replaces null arguments
 * and supplies the view model. PanelRetry collects the view model's posts and refreshing state and
 * picks either the error card or the list. SectionPostsList lays out the heading over the grid and
 * asks for the first page. One remembered DispatchLambda per view model and section id drives both
 * the list's page loading and the error card's retry, and whenever postsState turns from an error
 * into a list, the list replaces the card.
 */
package app.sections

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Card
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import app.lambda.DispatchLambda
import app.ui.errorscreen.FeaturedVideosCarouselLambda
import retrofit2.HttpException
import sectionposts.SectionPostsError
import tv.football360.androidtv.R
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/**
 * The section post list route: the posts of the section [sectionId], titled [name], in the
 * route's SectionPostsViewModel unless [viewModel] is given (default bit 64 leaves it to the
 * route). onPostSelected(post, isStream) opens a post; BACK leaves through [onBackClick] or, while
 * the exit-dialog flag [showExitDialog] is up, clears it through [onStayClick].
 */
@Suppress("UNCHECKED_CAST")
fun SectionsScreen(
    sectionId: String?,
    name: String?,
    onBackClick: () -> Unit,
    onPostSelected: Function2<*, *, *>,
    showExitDialog: Boolean,
    onStayClick: () -> Unit,
    viewModel: SectionPostsViewModel?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The body is cast to (Composer, Int) -> Unit so it runs in the caller's composer. A null
    // sectionId or name becomes an empty string. Without a view model, hiltViewModel() supplies
    // the one held by the current ViewModelStoreOwner. PanelRetry gets 0 for both its changed and
    // default flags.
    val content: @Composable () -> Unit = {
        PanelRetry(
            sectionId ?: "", name ?: "", onBackClick, onPostSelected as (Any?, Any?) -> Any?, showExitDialog, onStayClick,
            viewModel ?: hiltViewModel(), currentComposer, 0, 0
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The section's screen (PanelContent kind 2 replays it): the posts of the section [title] under
 * its name [subtitle] (SectionPostsList), which load a page at a time (DispatchLambda kind 22),
 * the loading indicator while the first page loads, and in place of the list a failed load's
 * error with a retry. BACK calls [onClose], or [onRetry] while the exit-dialog flag [enabled] is
 * up; onItemClick(post, isStream) opens a post.
 */
@Suppress("UNCHECKED_CAST")
fun PanelRetry(
    title: String,
    subtitle: String,
    onClose: () -> Any?,
    onItemClick: (Any?, Any?) -> Any?,
    enabled: Boolean,
    onRetry: () -> Any?,
    viewModel: SectionPostsViewModel,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Both flows are collected at this level, so any emission recomposes the whole screen. The
    // load lambda is remembered per view model and section id, so the list and the error card get
    // the same instance until either key changes.
    val content: @Composable () -> Unit = {
        val posts by viewModel.postsState.collectAsState()
        val refreshing by viewModel.isItemRefreshingState.collectAsState()
        val load = remember(viewModel, title) { DispatchLambda(22, viewModel, title) }
        BackHandler { if (enabled) onRetry() else onClose() }
        Box(Modifier.fillMaxSize().background(colorResource(R.color.colorPageBg))) {
            // Only a SectionPostsError leads to the error card. Every other postsState value is
            // cast unchecked to the post list, so postsState must hold either an error or a list.
            when (val state = posts) {
                is SectionPostsError -> LoadError(state, load)
                else -> SectionPostsList(Modifier, title, subtitle, state as List<Any?>, load, onItemClick, viewModel, currentComposer, 0, 0)
            }
            // This sits after the when block in the same Box and is centered, so it draws over
            // either the list or the error card, and only while the refreshing flag is true.
            if (refreshing) {
                bf.y_2.j(Modifier.align(Alignment.Center), currentComposer, 0, 0)
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The section [tag]'s posts [list] under its [title], in a grid (FeaturedVideosCarouselLambda
 * kind 1) that ends in the load-more card and the indicator of a page loading. [onClick] loads the
 * next page; it loads the first when the list shows before any page has loaded.
 * onItemClick(post, isStream) opens a post.
 */
@Suppress("UNCHECKED_CAST")
fun SectionPostsList(
    modifier: Modifier,
    tag: String,
    title: String,
    list: List<Any?>,
    onClick: () -> Any?,
    onItemClick: (Any?, Any?) -> Any?,
    model: SectionPostsViewModel,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The focus requesters and the grid state are remembered here so they survive recomposition
    // and the AnimatedContent switch below. loadMore is true only for a non-empty list that has
    // not reached the last page and is not loading one; it is rebuilt only when the list switches
    // between empty and non-empty. loading is true while a page loads and no item refresh is
    // running. Example: 20 posts with pageEnd and pageLoading both false gives loadMore true; once
    // pageLoading turns true, loadMore becomes false and loading becomes true unless refreshing is
    // also true. The launched effect runs once per section id and calls onClick only while
    // pageNumber is 0.
    val content: @Composable () -> Unit = {
        val gridRequester = remember { FocusRequester() }
        val restoreRequester = remember { FocusRequester() }
        val gridState = rememberLazyGridState()
        val pageLoading = model.isPageLoadingState.collectAsState()
        val pageEnd = model.isPageEndState.collectAsState()
        val refreshing = model.isItemRefreshingState.collectAsState()
        val loadMore = remember(list.isEmpty()) { derivedStateOf { list.isNotEmpty() && !pageEnd.value && !pageLoading.value } }
        val loading = remember { derivedStateOf { pageLoading.value && !refreshing.value } }
        LaunchedEffect(tag) { if (model.pageNumber == 0) onClick() }
        Column(modifier.padding(horizontal = 48.dp)) {
            Text(
                title, Modifier.padding(top = 24.dp), color = colorResource(R.color.colorHeading1), fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // The content key looks only at emptiness, so the transition runs when the list goes
            // from empty to filled or back, not when a page is appended. The grid gets the outer
            // list, the current page index, loadMore, the section id and loading, while posts is
            // the animated target.
            AnimatedContent(list, contentKey = { it.isEmpty() }, label = "posts") { posts ->
                FeaturedVideosCarouselLambda(
                    gridRequester, restoreRequester, gridState, model, onItemClick, list, model.pageIndexState.intValue,
                    loadMore, tag, loading
                )(this, posts, currentComposer, 0)
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** A failed load: what failed (the server's error answer or the connection) over a retry card that has the focus. */
@Composable
private fun LoadError(error: SectionPostsError, retry: () -> Any?) {
    // The card's requester is remembered so the effect below can move focus onto it. The message
    // is server_error2 when the failure's cause is a Retrofit HttpException; any other cause,
    // including null, shows internet_error.
    val requester = remember { FocusRequester() }
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(
            stringResource(if (error.cause is HttpException) R.string.server_error2 else R.string.internet_error),
            color = colorResource(R.color.colorHeading1), fontSize = 18.sp
        )
        Card(onClick = { retry() }, modifier = Modifier.padding(top = 24.dp).focusRequester(requester)) {
            Icon(painterResource(R.drawable.ic_reload), null, Modifier.padding(16.dp).size(32.dp), colorResource(R.color.colorAccent))
        }
    }
    // Runs once after the first composition, when the card is already attached to its requester,
    // so the D-pad focus lands on retry.
    LaunchedEffect(Unit) { requester.requestFocus() }
}
