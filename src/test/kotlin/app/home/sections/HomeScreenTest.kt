/*
 * Launches MainActivity from its leanback intent and replaces its content with the app's
 * navigation graph under a right-to-left dark theme. It then walks the dashboard with D-pad keys,
 * checking what is shown and which route and arguments each selection opens. The API server lives
 * for the whole class and is reset before each test. Navigation is read from the NavHostController
 * captured inside the composition. BACK goes through the activity's back dispatcher.
 */
package app.home.sections

import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandInApi
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity

/** The dashboard route as the app builds it, over the stand-in server's data, driven with the D-pad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeScreenTest {
    /**
     * An empty rule: ActivityScenario supplies the activity, and the rule only finds and drives
     * its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // A class rule, so one server serves every test in the class; setUp resets it before each
        // test.
        @get:ClassRule
        @JvmStatic
        val api = StandInApi()
    }

    private val server get() = api.server

    @Before
    fun setUp() {
        api.reset()
    }

    @Test
    fun dashboardShowsTheDataAndOpensPostsSectionsAndLiveEvents() {
        val app = ApplicationProvider.getApplicationContext<FootballApplication>()
        // The !! throws here if the package has no leanback launch activity.
        val launch = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
        // a TV is driven by keys, not touch
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        ActivityScenario.launch<MainActivity>(launch).use { scenario ->
            lateinit var nav: NavHostController
            // The app's graph under its RTL theme; the splash stand-in never leaves, so its "done"
            // action (DashboardNavAction kind 0) is run here.
            scenario.onActivity {
                it.setContent {
                    // Right-to-left makes DirectionLeft move forward through a row, which the
                    // live-events steps below rely on.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        MaterialTheme(darkColorScheme()) {
                            // Captured so the checks below can read the back stack from outside
                            // the composition.
                            nav = rememberNavController()
                            val done = remember { mutableStateOf<Any?>(false) }
                            NavHost(nav, NavRoute.SPLASH.route(), builder = { NavHostBuilder(nav, done, 0)(this) })
                        }
                    }
                }
            }
            // runOnIdle waits for the first composition, so the graph exists before the dashboard
            // action runs.
            compose.runOnIdle { DashboardNavAction(nav, 0)() }
            // Searches the unmerged tree so text inside merged cards still counts.
            fun shown(vararg texts: String) = texts.forEach {
                assertTrue(it, compose.onAllNodesWithText(it, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
            }
            // The first featured title appearing is the sign that the dashboard's data has
            // arrived.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Goals: Esteghlal — Foolad").fetchSemanticsNodes().isNotEmpty() }
            // featured and live posts, and the chips
            shown("Goals: Sepahan — Golgohar", "Live: Sepahan — Tractor", "Classic matches")
            // Each press goes to the root, so it reaches whichever node holds focus.
            fun key(k: Key, times: Int = 1) = repeat(times) { compose.onRoot().performKeyInput { pressKey(k) } }
            // Read on idle so the route reflects the last key's navigation; returns the route
            // pattern and its argument bundle.
            fun route() = compose.runOnIdle { nav.currentBackStackEntry!!.let { it.destination.route to it.arguments } }
            // The same path that the system BACK key takes through the activity.
            fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            // The first featured post has the focus; CENTER opens it in the player.
            key(Key.DirectionCenter)
            route().let { (r, args) ->
                assertEquals(NavRoute.VideoPlayer.route(), r)
                // The title argument carries a hyphen, while the card shows an em dash.
                assertEquals(listOf("v01", "Goals: Esteghlal - Foolad", false), listOf(args!!.getString("videoId"), args.getString("videoTitle"), args.getBoolean("isVideoStream")))
            }
            back()
            // the dashboard comes back with the focus on the post that was opened
            compose.onNodeWithText("Goals: Esteghlal — Foolad").assertIsFocused()

            // Down to the live events: a live post opens as a stream, and past the four posts (to
            // the left, right to left) the "see more" tile opens the live events.
            key(Key.DirectionDown)
            key(Key.DirectionCenter)
            // Only the stream flag is checked for the live post.
            assertEquals(true, route().second!!.getBoolean("isVideoStream"))
            // the player's first BACK may only hide its controls
            repeat(2) { if (route().first == NavRoute.VideoPlayer.route()) back() }
            key(Key.DirectionLeft, 4)
            key(Key.DirectionCenter)
            assertEquals(NavRoute.LIVE_EVENTS.route(), route().first)
            back()

            // Down to the special sections, then the Goals and Interviews rows.
            key(Key.DirectionDown)
            shown("Featured", "Best of the week")
            // Two more rows down bring the Goals and Interviews rows into view.
            key(Key.DirectionDown, 2)
            shown("Goals: Foolad — Mes Rafsanjan", "Interview with the Zob Ahan coach")

            // Back up to the special sections: the first card opens its section's post list.
            key(Key.DirectionUp, 2)
            // After two moves up, the focus is back on the special sections' first card.
            key(Key.DirectionCenter)
            route().let { (r, args) ->
                assertEquals(NavRoute.SectionsPostsList.route(), r)
                // The section id is highlights even though the shown title is Featured.
                assertEquals(listOf("highlights", "Featured"), listOf("sectionId", "sectionTitle").map { args!!.getString(it) })
            }
        }
    }
}
