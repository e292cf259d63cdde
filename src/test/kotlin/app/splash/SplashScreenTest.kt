/*
 * Launches the app from its TV launcher intent and drives the splash screen's version check
 * against StandInApi. The cases are an update dialog when the server reports a newer version, an
 * internet error whose retry goes on once the server is back, live mode opening a live post in the
 * player, and an update outside the market that downloads an APK and starts its install. Each test
 * edits app_version in the shared data before launch(), so the splash's first request already sees
 * the change. waitFor idles the main looper on every poll, and press settles the UI after each key
 * so the next key sees the moved focus.
 */
package app.splash

import android.content.Intent
import android.os.Looper
import java.io.File
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StandInApi
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity
import tv.football360.androidtv.R

/** The splash screen as the app starts it, against the stand-in server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class SplashScreenTest {
    /**
     * Empty rule, because each test launches the activity itself through launch().
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    companion object {
        // Shared by every test of the class as a static field; reset() runs before each test, and
        // every edit to its data comes after that call.
        @get:ClassRule
        @JvmStatic
        val api = StandInApi()
    }

    private val server get() = api.server
    // the first featured post of the stand-in's data, shown on the dashboard
    private val DASHBOARD_POST = "Goals: Esteghlal — Foolad"
    /**
     * Read through a getter, so each use fetches the application context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<FootballApplication>()

    @Before
    fun setUp() {
        api.reset()
        // A TV has no touch screen: D-pad focus works only out of touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    private fun launch() = ActivityScenario.launch<MainActivity>(app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!)

    /** Waits for [condition], running what other threads posted to the main thread meanwhile. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Runs the tasks queued on the main looper, including those other threads posted, so
        // results from background loads reach the UI while the test waits.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /** The URL the player in [scenario]'s window was given, if one is shown. */
    private fun streamOf(scenario: ActivityScenario<MainActivity>): String? {
        var url: String? = null
        // onActivity runs the block on the main thread before returning, so url is already set
        // when it is returned.
        scenario.onActivity { activity ->
            fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // Null at any link (no player view, no player, no media item, no local configuration)
            // gives a null URL.
            url = find(activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        }
        return url
    }

    /**
     * Matches on substrings, so text inside a longer label also counts.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Moves the focus to the button labelled [label] (a D-pad move away), then presses CENTER. */
    private fun select(label: Int) {
        // Requests focus through semantics instead of D-pad moves, so the test does not depend on
        // where the button sits; CENTER then presses the focused button.
        compose.onNodeWithText(app.getString(label)).performSemanticsAction(SemanticsActions.RequestFocus)
        press(listOf(Key.DirectionCenter))
    }

    /**
     * waitForIdle after each key lets focus settle before the next key is sent.
     */
    private fun press(keys: List<Key>) = keys.forEach { key ->
        compose.onRoot().performKeyInput { pressKey(key) }
        compose.waitForIdle()
    }

    @Test
    fun newerVersionShowsTheUpdateDialogAndCancelGoesOn() {
        // A version code of 2 makes the server's release the newer one, so the splash shows the
        // dialog with its notes.
        server.data().getAsJsonObject("app_version").addProperty("code", 2)
        launch().use {
            // single() throws unless exactly one node shows the app name.
            compose.onAllNodesWithText(app.getString(R.string.app_name)).fetchSemanticsNodes().single()
            waitForText("First release")
            select(R.string.cancel)
            waitForText(DASHBOARD_POST)
        }
    }

    @Test
    fun serverDownShowsTheInternetErrorAndRetryGoesOnOnceItIsBack() {
        // The port is kept so the restarted server listens where the app's URLs already point.
        val port = server.port()
        server.stop()
        launch().use {
            waitForText(app.getString(R.string.internet_error))
            server.start(port)
            // DOWN then CENTER reach the retry button and press it.
            press(listOf(Key.DirectionDown, Key.DirectionCenter))
            waitForText(DASHBOARD_POST)
        }
    }

    @Test
    fun liveModeOpensTheLivePostInThePlayer() {
        // With live_mode set, the splash offers the live post instead of going on to the
        // dashboard.
        server.data().getAsJsonObject("app_version").addProperty("live_mode", true)
        launch().use {
            waitForText("Persepolis - Esteghlal")
            select(R.string.live)
            // the player plays the live post's stream
            waitFor { streamOf(it) == "https://live.example/arvan/l01/playlist.m3u8" }
        }
    }

    @Test
    fun updateOutsideTheMarketDownloadsTheApkAndStartsItsInstall() {
        server.data().getAsJsonObject("app_version").apply {
            addProperty("code", 2)
            addProperty("is_market_available", false)
            // The APK URL points at an endpoint the server answers, so the download gets a
            // non-empty body.
            addProperty("apk", server.url("/store/api/app/version/"))
        }
        launch().use {
            waitForText("First release")
            select(R.string.indirect_update)
            // peek waits without consuming the intent; the next line then takes it from the queue.
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The download was written to update.apk in the cache directory before the install
            // started.
            assertEquals(true, File(app.cacheDir, "update.apk").length() > 0)
        }
    }
}
