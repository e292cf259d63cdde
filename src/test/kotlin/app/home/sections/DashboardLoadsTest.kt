/*
 * Runs the real dependency graph against a local StubServer and checks what the home and
 * categories view models settle on. Each test starts a fresh server on a free port. Its data can
 * be edited in place before a view model is made, and each new view model loads again from the
 * edited data. Values are read by polling the state flow while the main looper runs.
 */
package app.home.sections

import ag.CategoriesState
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.network.AppModule
import com.google.android.gms.internal.measurement.n0_2
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tv.football360.androidtv.data.repositories.DataRepository
import tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

/** The dashboard's two loads, as their view models start them, and their error states (SessionErrorHandler kinds 2 and 3). */
@RunWith(RobolectricTestRunner::class)
class DashboardLoadsTest {
    /**
     * Starts from StubServer.loadData(). Tests edit that data through data() before creating a
     * view model.
     */
    private val server = StubServer(StubServer.loadData())
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the url() call below reads it back.
        server.start(0)
        // Points the app.cms.url property at this server's API path before the repository is
        // created.
        System.setProperty("app.cms.url", server.url("/store/api/"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Builds the app component by hand with the test application as its context, then takes
        // the repository from it.
        repository = ApplicationComponentImpl(AppModule(), ApplicationContextModule(app), n0_2(), AppModule())
            .dataRepositoryProvider.get() as DataRepository
    }

    @After
    fun tearDown() = server.stop()

    /** The flow's value once it leaves [initial], the main looper running meanwhile. */
    private fun <T> settled(flow: StateFlow<T>, initial: Any): T {
        // Polls for up to 10 s. If the value never leaves initial, the initial value is returned
        // and the caller's assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (flow.value == initial && System.currentTimeMillis() < end) {
            // Running queued main-looper work lets coroutines posted to the main thread move
            // forward between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return flow.value
    }

    @Test
    fun chipsLoadIntoCategoriesState() {
        val state = settled(CategoriesScreenViewModel(repository).categoriesState, CategoriesState.Loading)
        // The titles must arrive in the same order as the chips data lists them.
        assertEquals(listOf("Goals", "Best of the week", "Interviews", "Classic matches"), (state as CategoriesState.Loaded).chips.map { it.title })
    }

    @Test
    fun anErrorAnswerAndNoConnectionLandInTheErrorStates() {
        // the server answers 404 for the special sections and the chips
        server.data().getAsJsonObject("sections").remove("ekhtesasi")
        server.data().getAsJsonObject("chips").remove("videos")
        // A new view model starts a new load, so it sees the edited data.
        assertSame(HomeSectionState, settled(HomeScreeViewModel(repository).homeSectionsState, HomeInitialState))
        assertSame(n0_2.p, settled(CategoriesScreenViewModel(repository).categoriesState, CategoriesState.Loading))

        // With the server stopped, the same requests fail to connect, which must land in different
        // states than the 404 answers above.
        server.stop()
        assertSame(HomeSectionError, settled(HomeScreeViewModel(repository).homeSectionsState, HomeInitialState))
        assertSame(n0_2.q, settled(CategoriesScreenViewModel(repository).categoriesState, CategoriesState.Loading))
    }
}
