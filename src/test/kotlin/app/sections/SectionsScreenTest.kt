/*
 * Walks the section posts route through the app's own graph with D-pad keys. It enters a section
 * from a dashboard chip, pages it through the load-more card, opens a post in the player and backs
 * out, and also covers the unknown-section error and its retry. The class runs its own StubServer
 * for all its tests and passes its URLs to the app through system properties set in @BeforeClass,
 * before any activity launches. onDashboard owns the activity's lifetime and hands each test the
 * nav controller and the exit-dialog flag. The assertions name exact post ids and titles, so they
 * depend on the server data's order.
 */
package app.sections

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.di.DashboardNavAction
import app.di.NavHostBuilder
import app.navigation.NavRoute
import com.google.gson.JsonArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/** The section posts route in the app's graph, entered from the dashboard and driven with the D-pad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class SectionsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // One server for the whole class and never reset, so the section the error test adds stays
        // in its data for any test that runs after it.
        private val server = StubServer(StubServer.loadData())

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server starts first, so each URL built below carries the port it actually
            // listens on.
            server.start(0)
            // The app reads its three base URLs from these properties: the store API, media and a
            // third service, each under its own path on the same server.
            System.setProperty("app.cms.url", server.url("/store/api/"))
            System.setProperty("app.arvan.url", server.url("/media/"))
            System.setProperty("app.aparat.url", server.url("/aparat/"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        /** The load-more card's label (CardContent kind 0). */
        private const val SEE_MORE = "مشاهده بیشتر"
    }

    private val app = ApplicationProvider.getApplicationContext<FootballApplication>()

    /** MainActivity showing the app's graph right to left, on the dashboard; [check] gets the controller and the exit-dialog flag. */
    private fun onDashboard(check: ActivityScenario<MainActivity>.(NavHostController, MutableState<Any?>) -> Unit) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // Launched with the TV launcher intent, as a leanback launcher would start it; the !!
        // fails when the manifest declares no leanback launch activity.
        ActivityScenario.launch<MainActivity>(app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            lateinit var nav: NavHostController
            // Created outside setContent so the test can both read the flag and set it, while the
            // graph observes the same state.
            val exitDialog = mutableStateOf<Any?>(false)
            scenario.onActivity {
                it.setContent {
                    nav = rememberNavController()
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        NavHost(nav, NavRoute.SPLASH.route(), builder = { NavHostBuilder(nav, exitDialog, 0)(this) })
                    }
                }
            }
            // runOnIdle lets the first composition assign nav before the action runs; the wait
            // that follows passes only once the dashboard's first featured post has loaded.
            compose.runOnIdle { DashboardNavAction(nav, 0)() }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Goals: Esteghlal — Foolad").fetchSemanticsNodes().isNotEmpty() }
            scenario.check(nav, exitDialog)
        }
    }

    /** Lets the app run until [done], five seconds at most. */
    private fun settle(done: () -> Boolean) {
        // Polls every 50 ms and simply returns at the deadline, leaving the assertion after the
        // call to report a condition that never came true.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
    }

    /**
     * Each press is its own key input on the root, so it goes to whatever node holds the focus at
     * that moment.
     */
    private fun key(k: Key, times: Int = 1) = repeat(times) { compose.onRoot().performKeyInput { pressKey(k) } }
    /**
     * Goes through the activity's back dispatcher, so Compose BackHandlers and the nav host handle
     * it exactly as a BACK key.
     */
    private fun ActivityScenario<MainActivity>.back() = onActivity { it.onBackPressedDispatcher.onBackPressed() }
    /**
     * Returns the top entry's route pattern with its arguments; the !! assumes every route checked
     * here takes arguments.
     */
    private fun route(nav: NavHostController) = compose.runOnIdle { nav.currentBackStackEntry!!.let { it.destination.route to it.arguments!! } }
    private fun viewModel(nav: NavHostController) =
        compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[SectionPostsViewModel::class.java] }
    /**
     * The cast throws when postsState holds anything other than a list, such as the error state.
     */
    private fun ids(viewModel: SectionPostsViewModel) = (viewModel.postsState.value as List<*>).map { (it as PostItem).id }

    @Test
    fun aChipOpensItsSectionWhosePagesLoadOnTheCardAndAPostOpensThePlayer() = onDashboard { nav, exitDialog ->
        // the dashboard's header; up from the featured posts to the chips, the first of which, "Goals",
        // opens sec-goals
        compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
        // The key counts depend on where focus starts in the right-to-left dashboard; a change to
        // its rows or chip order breaks this path.
        key(Key.DirectionUp)
        key(Key.DirectionRight, 3)
        key(Key.DirectionCenter)
        route(nav).let { (r, args) ->
            assertEquals(NavRoute.SectionsPostsList.route(), r)
            assertEquals(listOf("sec-goals", "Goals"), listOf(args.getString("sectionId"), args.getString("sectionTitle")))
        }
        val viewModel = viewModel(nav)
        // Waits for the first page to be in; postsState is a list only after a successful load.
        settle { viewModel.postsState.value.let { it is List<*> && it.isNotEmpty() } }
        // "v%02d" pads the number to two digits, so the first page is v01 to v10.
        assertEquals((1..10).map { "v%02d".format(it) }, ids(viewModel))
        compose.onNode(isFocused()).assert(hasText("Goals: Esteghlal — Foolad", substring = true))

        // Down to the last row and left to the load-more card, which loads the next page; the page's
        // first post takes the focus.
        fun loadMore() {
            // Eight presses reach the last row. Up to three LEFT presses move along it toward the
            // row's end in this right-to-left layout, stopping as soon as the load-more card has
            // the focus.
            key(Key.DirectionDown, 8)
            repeat(3) { if (compose.onAllNodes(isFocused() and hasText(SEE_MORE)).fetchSemanticsNodes().isEmpty()) key(Key.DirectionLeft) }
            compose.onNodeWithText(SEE_MORE).assertIsFocused()
            key(Key.DirectionCenter)
            // The next page is in once the loading flag drops.
            settle { !viewModel.isPageLoadingState.value }
        }
        loadMore()
        assertEquals((1..20).map { "v%02d".format(it) }, ids(viewModel))
        // pageIndexState is the offset of the page just loaded: 0 for the first page and 10 for
        // the second. The focus lands on the post at that index.
        assertEquals(10, viewModel.pageIndexState.intValue)
        compose.onNode(isFocused()).assert(hasText("Goals: Tractor — Zob Ahan", substring = true))
        loadMore()
        // The third page holds only three posts, fewer than ten; that ends the section.
        assertEquals(listOf("v21", "n01", "n02"), ids(viewModel).drop(20))
        assertEquals(true, viewModel.isPageEndState.value)
        compose.onNode(isFocused()).assert(hasText("Goals: Golgohar — Persepolis", substring = true))
        // With the section at its end, no load-more card is left.
        compose.onAllNodesWithText(SEE_MORE).fetchSemanticsNodes().let { assertEquals(0, it.size) }

        // CENTER opens the focused post (v21) in the player; BACK comes back, and BACK pops to the
        // dashboard. Each had a screen to go back to, so neither raises the exit-dialog flag.
        key(Key.DirectionCenter)
        // v21 is a recorded post, so the player gets isVideoStream false.
        route(nav).let { (r, args) ->
            assertEquals(NavRoute.VideoPlayer.route(), r)
            assertEquals(listOf<Any?>("v21", false), listOf(args.getString("videoId"), args.getBoolean("isVideoStream")))
        }
        back()
        // The first BACK only leaves the player.
        assertEquals(NavRoute.SectionsPostsList.route(), route(nav).first)
        // once the player's exit has run, its own BACK handler is gone
        compose.mainClock.advanceTimeBy(2_000)
        // Each BACK had a screen to go back to, so the flag stays down.
        assertEquals(false, compose.runOnIdle { exitDialog.value })
        back()
        assertEquals(NavRoute.Dashboard.route(), route(nav).first)
        // Back on the dashboard, the flag is still down.
        assertEquals(false, exitDialog.value)
    }

    @Test
    fun anUnknownSectionShowsTheErrorWithARetryAndBackClearsTheFlagFirst() = onDashboard { nav, exitDialog ->
        compose.runOnIdle { nav.navigate(NavRoute.SectionsPostsList.withArgs("sec-new", "New")) }
        // The server has no sec-new section, so the first load fails and shows the server error.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(app.getString(R.string.server_error2)).fetchSemanticsNodes().isNotEmpty() }
        // the section appears on the server; the retry card has the focus and loads its first page
        server.data().getAsJsonObject("section_posts").add("sec-new", JsonArray().apply { add("v22"); add("v23") })
        // The retry card holds the focus, so CENTER reloads the section. It now lists v22 and v23,
        // and the wait passes on one of their titles.
        key(Key.DirectionCenter)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Interview with the Zob Ahan coach").fetchSemanticsNodes().isNotEmpty() }
        // The title shown comes from the route's sectionTitle argument.
        compose.onNodeWithText("New").assertExists()

        // With the exit-dialog flag up, BACK clears it and stays; then BACK leaves.
        compose.runOnIdle { exitDialog.value = true }
        // Lets the screen recompose with the flag raised before BACK is sent, so its back handling
        // sees the flag.
        compose.waitForIdle()
        back()
        // With the flag up, BACK only clears it and the route stays on top.
        assertEquals(false, compose.runOnIdle { exitDialog.value })
        assertEquals(NavRoute.SectionsPostsList.route(), route(nav).first)
        back()
        assertEquals(NavRoute.Dashboard.route(), route(nav).first)
    }
}
