/*
 * Builds the DataRepository from an ApplicationComponentImpl made by hand, against a fresh
 * StubServer for each test. The tests then drive SplashScreenViewModel.load(1) for different
 * app_version entries. check edits the live server data, resets splashState to RetryEvent, calls
 * load and polls until the state moves on, so each call returns the state reached for that data.
 * Edits made by earlier calls stay in the data, so the order of calls within a test matters.
 */
package tv.football360.androidtv.presentation.screens.splash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.events.CheckUpdateEvent
import app.events.DismissEvent
import app.events.HardUpdateEvent
import app.events.OpenLivePreviewEvent
import app.events.RetryEvent
import app.events.SoftUpdateEvent
import app.network.AppModule
import com.google.android.gms.internal.measurement.n0_2
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tv.football360.androidtv.data.repositories.DataRepository

/** The splash's update check against the stand-in server, for the app's version code 1. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets freshly parsed data.
     */
    private val server = StubServer(StubServer.loadData())
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("app.cms.url", server.url("/store/api/"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ApplicationComponentImpl(AppModule(), ApplicationContextModule(app), n0_2(), AppModule())
        repository = component.dataRepositoryProvider.get() as DataRepository
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the check with the stand-in's app_version changed as given and returns the state it lands in. */
    private fun check(vararg version: Pair<String, Any>, viewModel: SplashScreenViewModel = SplashScreenViewModel(repository)): Any {
        // Every value is stored as a string via toString, so 2 becomes "2" and "new" stays
        // unparseable; keys set by earlier calls remain.
        version.forEach { (key, value) -> server.data().getAsJsonObject("app_version").addProperty(key, value.toString()) }
        // RetryEvent is the state meaning "not yet answered": the loop waits for the state to
        // leave it, so it must be set before load.
        viewModel.splashState.value = RetryEvent.INSTANCE
        viewModel.load(1)
        // Up to 500 rounds of idling the main looper plus a 10 ms sleep, about five seconds. This
        // lets a request served on another thread finish while main-looper work keeps running.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Identity comparison against the RetryEvent singleton; any other state object ends
            // the wait.
            if (viewModel.splashState.value !== RetryEvent.INSTANCE) return viewModel.splashState.value
            Thread.sleep(10)
        }
        throw AssertionError("the check did not finish")
    }

    @Test
    fun eachVersionLandsInItsState() {
        assertEquals(DismissEvent.INSTANCE, check())
        assertEquals(SoftUpdateEvent::class.java, check("code" to 2)::class.java)
        // code is still 2 from the previous call, so this shows that a minimum above the app's
        // code 1 gives HardUpdateEvent rather than SoftUpdateEvent.
        assertEquals(HardUpdateEvent::class.java, check("minimum_supported_version" to 2)::class.java)
        server.data().getAsJsonObject("app_version").addProperty("live_mode", true)
        // Both numbers go back to 1, the app's own code, so no update applies and live_mode alone
        // decides; the live item must be l01.
        assertEquals("l01", (check("code" to 1, "minimum_supported_version" to 1) as OpenLivePreviewEvent).liveItem.id)
        // An update comes before the live preview.
        assertEquals(SoftUpdateEvent::class.java, check("code" to 2)::class.java)
    }

    @Test
    fun aBadAnswerIsAServerError() {
        // A code that is not a number ends in CheckUpdateEvent rather than in any update state.
        assertEquals(CheckUpdateEvent.INSTANCE, check("code" to "new"))
    }
}
