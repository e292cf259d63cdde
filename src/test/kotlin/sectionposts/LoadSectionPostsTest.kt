/*
 * Checks the paging of SectionPostsViewModel when DispatchLambda(22, …) is invoked, with the
 * repository built from the app's own dependency component and a fresh StubServer for every test.
 * load starts one page and then spins the main looper until isPageLoadingState drops. After it
 * returns, the posts, counters and flags describe that page or its failure. The assertions read
 * the posts' count, pageNumber and pageIndexState together: pageNumber counts pages loaded, and
 * pageIndexState is the offset the last page started at.
 */
package sectionposts

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.lambda.DispatchLambda
import app.network.AppModule
import com.google.android.gms.internal.measurement.n0_2
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import stubserver.StubServer
import tv.football360.androidtv.data.repositories.DataRepository
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/** A section's pages as DispatchLambda kind 22 loads them into SectionPostsViewModel, and its failures. */
@RunWith(RobolectricTestRunner::class)
class LoadSectionPostsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server with freshly
     * loaded data.
     */
    private val server = StubServer(StubServer.loadData())
    private lateinit var viewModel: SectionPostsViewModel

    @Before
    fun setUp() {
        server.start(0)
        // Only the store API URL is set, because the section pages come from it alone.
        System.setProperty("app.cms.url", server.url("/store/api/"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The repository comes from the real component, so the view model runs the app's own
        // network stack against the local server.
        val repository = ApplicationComponentImpl(AppModule(), ApplicationContextModule(app), n0_2(), AppModule())
            .dataRepositoryProvider.get() as DataRepository
        viewModel = SectionPostsViewModel(repository)
    }

    @After
    fun tearDown() = server.stop()

    /** Loads the next page of [section], the main looper running until it is in. */
    private fun load(section: String) {
        // The call returns before the page is in, so the loop runs the main looper every 10 ms
        // until loading ends or 10 s pass.
        DispatchLambda(22, viewModel, section)()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.isPageLoadingState.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The cast fails while postsState holds an error.
     */
    private fun size() = (viewModel.postsState.value as List<*>).size

    @Test
    fun pagesOfTenAreAppendedUntilTheSectionEnds() {
        load("sec-goals")
        // First page: 10 posts, pageNumber 1, offset 0.
        assertEquals(listOf(10, 1, 0), listOf(size(), viewModel.pageNumber, viewModel.pageIndexState.intValue))
        assertFalse(viewModel.isPageEndState.value || viewModel.isItemRefreshingState.value)
        load("sec-goals")
        // Second page appended: 20 posts, pageNumber 2, and the page began at offset 10.
        assertEquals(listOf(20, 2, 10), listOf(size(), viewModel.pageNumber, viewModel.pageIndexState.intValue))
        assertFalse(viewModel.isPageEndState.value)
        load("sec-goals")
        // The third page brings only 3 posts (20 + 3 = 23) and sets the end flag.
        assertEquals(listOf(23, 3, 20), listOf(size(), viewModel.pageNumber, viewModel.pageIndexState.intValue))
        assertTrue(viewModel.isPageEndState.value)
    }

    @Test
    fun aFailureShowsItsCauseAndTheRetryStartsAgainFromTheFirstPage() {
        // sec-none is unknown to the server, which answers with an HTTP error, so the cause is an
        // HttpException.
        load("sec-none")
        assertTrue((viewModel.postsState.value as SectionPostsError).cause is HttpException)

        load("sec-goals")
        // Stopping the server after a good page makes the next load fail on the connection, not
        // with an HTTP status.
        server.stop()
        load("sec-goals")
        assertFalse((viewModel.postsState.value as SectionPostsError).cause is HttpException)
        // The failure resets pageNumber to 0, so a retry starts from the first page again.
        assertEquals(0, viewModel.pageNumber)
        // the connection comes back: the retry loads the first page again
        val again = StubServer(StubServer.loadData()).start(server.port())
        load("sec-goals")
        // Stopped here because tearDown stops only the first server.
        again.stop()
        // Same counters as after a first load: the retry replaced the posts instead of appending
        // them.
        assertEquals(listOf(10, 1, 0), listOf(size(), viewModel.pageNumber, viewModel.pageIndexState.intValue))
    }
}
