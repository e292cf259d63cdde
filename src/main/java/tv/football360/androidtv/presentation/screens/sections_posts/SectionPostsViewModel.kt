/*
 * ViewModel that holds paging state for a section's posts: a plain page number, Compose states for
 * the page index and selection, and flows for the posts and the loading, end and refresh flags.
 * Each Flow property is the same MutableStateFlow object as its State one, so a write through
 * either is seen by both.
 */
package tv.football360.androidtv.presentation.screens.sections_posts

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import tv.football360.androidtv.data.repositories.DataRepository

class SectionPostsViewModel(
    val dataRepository: DataRepository,
) : ViewModel() {
    var pageNumber = 0
    val pageIndexState = mutableIntStateOf(0)
    val pageSelectedState = mutableStateOf(false)
    val postsState = MutableStateFlow<Any?>(emptyList<Any>())
    val isPageLoadingState = MutableStateFlow(false)
    val isPageLoadingFlow = isPageLoadingState
    val isPageEndState = MutableStateFlow(false)
    val isPageEndFlow = isPageEndState
    val isItemRefreshingState = MutableStateFlow(true)
    val isItemRefreshingFlow = isItemRefreshingState





}
