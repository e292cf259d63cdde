/*
 * Pages through a section's posts: each invocation fetches one page at offset pageNumber times the
 * page size and appends it to the posts already in postsState. The view model holds the counter
 * and the flags, and this loader only advances or resets them. Invocations must not overlap, or
 * two could read the same pageNumber and fetch the same offset.
 */
package sectionposts

import kotlinx.coroutines.CoroutineScope
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.data.util.Constants
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/** postsState after a failed load: [cause] tells a server's error answer from no connection. */
class SectionPostsError(val cause: Throwable)

/**
 * Loads the next page of the section [key] (Constants.SECTIONS_POSTS_PAGE_SIZE posts, every post
 * type) and appends it to postsState. isPageLoadingState is up while a page loads and
 * isItemRefreshingState while the first one does; pageIndexState becomes the index of the page's
 * first post, which takes the focus; isPageEndState is up once every post of the section is in.
 * A failure leaves SectionPostsError in postsState and starts the paging over, so a retry loads
 * the first page again.
 */
class LoadSectionPosts(
    private val viewModel: SectionPostsViewModel,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anything but a list, such as a SectionPostsError, counts as nothing loaded, so the new
        // page starts a fresh list.
        val loaded = viewModel.postsState.value as? List<*> ?: emptyList<PostItem>()
        viewModel.isPageLoadingState.value = true
        viewModel.isItemRefreshingState.value = viewModel.pageNumber == 0
        try {
            val size = Constants.SECTIONS_POSTS_PAGE_SIZE
            // Worked example: with a page size of 20 and pageNumber 2, the request asks for offset
            // 40, limit 20.
            val page = viewModel.dataRepository.getSectionsPosts(key, null, viewModel.pageNumber * size, size)
            val posts = loaded + page.results.orEmpty()
            viewModel.pageNumber++
            viewModel.pageIndexState.intValue = loaded.size
            // count is the section's total: 20 loaded plus 20 new against a count of 40 raises the
            // end flag.
            viewModel.isPageEndState.value = posts.size >= page.count
            viewModel.postsState.value = posts
        } catch (e: Exception) {
            viewModel.pageNumber = 0
            viewModel.isPageEndState.value = false
            viewModel.postsState.value = SectionPostsError(e)
        } finally {
            viewModel.isPageLoadingState.value = false
            viewModel.isItemRefreshingState.value = false
        }
    }
}
