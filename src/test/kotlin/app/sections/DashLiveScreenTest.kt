/*
 * Drives the live events route end to end under Robolectric. Each test launches MainActivity,
 * replaces its content with the app's navigation graph laid out right to left, and invokes the
 * dashboard's live action. It then checks what the route shows against the data StandInApi serves.
 * One StandInApi serves the whole class and is reset before each test. A test that edits its data
 * or stops its server therefore does so before calling openLiveEvents, so the route's first load
 * sees the change. Every check polls with waitUntil or idles the looper, because the route's
 * content arrives after the navigation call returns.
 */
package app.sections

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.di.DashboardNavAction
import app.di.NavHostBuilder
import app.navigation.NavRoute
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandInApi
import tv.football360.androidtv.MainActivity
import tv.football360.androidtv.R

/** The live events route, opened by the dashboard's live action in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class DashLiveScreenTest {
    /**
     * Empty rule, because ActivityScenario launches the activity inside each test rather than the
     * rule launching it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // A @JvmStatic companion property with @get:ClassRule is a static field to JUnit, so the
        // API is started once for the whole class rather than once per test.
        @get:ClassRule
        @JvmStatic
        val api = StandInApi()
    }

    /**
     * A getter rather than a stored value, so each use reads whatever server the api holds at that
     * moment.
     */
    private val server get() = api.server
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        api.reset()
    }

    /** MainActivity showing the app's graph right to left; the dashboard's live action opens the route. */
    private fun openLiveEvents(check: (NavHostController) -> Unit) {
        // A TV is not in touch mode: the D-pad moves the focus from the start.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // use closes the scenario and finishes the activity once check returns, and also when an
        // assertion in it throws.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var nav: NavHostController
            scenario.onActivity {
                it.setContent {
                    nav = rememberNavController()
                    // The graph builder needs an exit-dialog flag; these tests never read it.
                    val exitDialog = remember { mutableStateOf<Any?>(false) }
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        NavHost(nav, NavRoute.SPLASH.route(), builder = { NavHostBuilder(nav, exitDialog, 0)(this) })
                    }
                }
            }
            // nav is a lateinit set during the first composition; waiting for idle makes sure that
            // composition has run before the next line reads it.
            compose.waitForIdle()
            // Navigation runs on the UI thread; the 1 selects the dashboard's live action, which
            // pushes the live events route.
            compose.runOnUiThread { DashboardNavAction(nav, 1)() }
            check(nav)
        }
    }

    /**
     * Finds a post in the server's data by id; first throws NoSuchElementException when no post
     * has that id, failing the test at once.
     */
    private fun post(id: String) = server.data().getAsJsonArray("posts").map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun listsTheLiveEventsAndCenterOpensTheStream() = openLiveEvents { nav ->
        val live = app.getString(R.string.live)
        // Exactly two nodes carry the live label, one for each live event, so this also proves the
        // upcoming ones do not show it.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(live).fetchSemanticsNodes().size == 2 }
        // l01 and l02 are live; l03 (upcoming) and l04 show their start date and time.
        for (id in listOf("l03", "l04")) {
            // start_time is read as a long and passed unchanged to both formatting calls; each
            // result must match the text of some node exactly.
            val start = post(id).getAsJsonObject("live_detail")["start_time"].asLong
            compose.onNodeWithText(bf.y_2.A0(start)).assertExists()
            compose.onNodeWithText(bf.y_2.z0(start)).assertExists()
        }
        // Each card is a match: both teams' titles show.
        for (team in listOf("Persepolis", "Esteghlal", "Foolad", "Golgohar")) compose.onNodeWithText(team).assertExists()

        // The first card holds the focus when the route opens, so a CENTER on the root acts on it.
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        // The press navigated synchronously after idle, so the top entry is the player's and not
        // null.
        val entry = nav.currentBackStackEntry!!
        assertEquals(NavRoute.VideoPlayer.route(), entry.destination.route)
        assertEquals("l01", entry.arguments!!.getString("videoId"))
        // A live card opens the player as a stream; a recorded post opens it with this flag false.
        assertEquals(true, entry.arguments!!.getBoolean("isVideoStream"))
    }

    @Test
    fun anUpcomingEventCountsDown() {
        // 1 h 2 min 5 s before the start of l03
        post("l03").getAsJsonObject("live_detail").addProperty("count_down_timer", 3725)
        // The edit is made before launching so the first load already carries it. 3725 s = 1 h
        // (3600) + 2 min (120) + 5 s, so the card first reads 01, 02 and 05 or 04.
        openLiveEvents {
            // The cards' images may load before the first tick shows, so the seconds read 05 or 04.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("02").fetchSemanticsNodes().isNotEmpty() }
            // The hours field shows 01 while the minutes still show 02.
            compose.onNodeWithText("01").assertExists()
            // Runs 10 s of main-looper time: 3725 − 10 = 3715 s = 01:01:55, so the minutes drop to
            // 01 and no 02 is left.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
            // 01:01:55 (or :54)
            compose.onAllNodesWithText("02").assertCountEquals(0)
            // Two nodes read 01: the hours and the minutes.
            compose.onAllNodesWithText("01").assertCountEquals(2)
        }
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // Stopped before launch, so the route's very first request fails.
        server.stop()
        openLiveEvents {
            // Passes once the server error string appears; after 5 s waitUntil throws and fails
            // the test.
            compose.waitUntil(5_000) {
                compose.onAllNodesWithText(app.getString(R.string.server_error2)).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
