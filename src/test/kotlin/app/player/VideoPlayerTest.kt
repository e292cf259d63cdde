/*
 * Launches MainActivity with the app's graph and opens the player either by navigating to its
 * route with an id, a title and a live flag, or by a deep link. The test finds the player by
 * searching the window's view tree for a PlayerView and reads the URL from its current media item.
 * Tests wait with 10 s polls and record AdTrace calls. They read the saved position through the
 * app's own repository and draw the window to PNG files. Each test launches its own activity, and
 * tearDown closes it.
 */
package app.player

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.SilenceMediaSource
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.di.ApplicationComponentImpl
import app.di.NavHostBuilder
import app.navigation.NavRoute
import io.adtrace.sdk.AdTrace
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StandInApi
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity
import tv.football360.androidtv.R
import tv.football360.androidtv.data.repositories.DataRepository

/**
 * The player screen reached through the app's graph (its route, or its deep link), against the
 * stand-in server. Nothing is fetched from the stream hosts, so the tests read the URL the player
 * was given, not what it plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class VideoPlayerTest {
    /**
     * ActivityScenario supplies the activity; the rule only finds and drives its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    companion object {
        // One API server for the class; setUp resets it so each test starts from the same data.
        @get:ClassRule
        @JvmStatic
        val api = StandInApi()
    }

    private val server get() = api.server
    /**
     * Set by startGraph or by the deep-link test; tearDown needs one of them to have run.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        api.reset()
        // Cleared so the event assertions see only this test's calls.
        AdTrace.calls.clear()
        // a TV is driven by D-pad keys, never in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    @After
    fun tearDown() {
        scenario.close()
    }

    /** The app's graph in MainActivity, with a controller the test can navigate. */
    private fun startGraph() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity ->
            activity.setContent {
                // Reassigned on every recomposition, so nav always holds the current controller.
                val controller = rememberNavController().also { nav = it }
                val showExitDialog = remember { mutableStateOf<Any?>(false) }
                NavHost(controller, NavRoute.SPLASH.route(), builder = { NavHostBuilder(controller, showExitDialog, 0)(this) })
            }
        }
        // Waits for the first composition so nav is set before any open() call.
        compose.waitForIdle()
    }

    private fun open(id: String, isLive: Boolean) {
        // The title is "title <id>", which the view event later reports as its name.
        scenario.onActivity { nav.navigate(NavRoute.VideoPlayer.withArgs(id, "title $id", isLive)) }
        compose.waitForIdle()
    }

    private fun player(): Player? {
        var player: Player? = null
        // Null when no PlayerView is in the window or none has a player attached.
        scenario.onActivity { player = findPlayerView(it.window.decorView)?.player }
        return player
    }

    /**
     * Depth-first, returning the first PlayerView found in child order.
     */
    private fun findPlayerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The URI of the media item the player was given; null if any step along the way is missing.
     */
    private fun streamUrl() = player()?.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun awaitStream(url: String) {
        // A timeout is swallowed so the assertion below reports the actual URL.
        runCatching { compose.waitUntil(10_000) { streamUrl() == url } }
        assertEquals(url, streamUrl())
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FootballApplication>().getString(id)

    private fun awaitText(id: Int) {
        // The same pattern: a timeout only leads to assertExists failing with the text in its
        // message.
        runCatching { compose.waitUntil(10_000) { compose.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText(text(id)).assertExists()
    }

    /**
     * Reads through the app's own component, so it sees the store the player writes to.
     */
    private fun seenPosition(id: String) = runBlocking {
        val component = ApplicationProvider.getApplicationContext<FootballApplication>().generatedComponent()
        ((component as ApplicationComponentImpl).dataRepositoryProvider.get() as DataRepository).getSeenVideo(id).first()?.seen_duration
    }

    /** The window drawn to a PNG (captureToImage takes another path when a SurfaceView is shown). */
    private fun screenshot(name: String) {
        compose.waitForIdle()
        scenario.onActivity {
            val view = it.window.decorView
            // Sized to the decor view so the whole window is drawn.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Relative to the working directory, created if missing.
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
    }

    @Test
    fun postsResolveToTheStreamTheirDataNames() {
        startGraph()
        // media file; upload link before file; Arvan config (HLS source and ad); Arvan live; Aparat live
        open("v04", false)
        awaitStream("https://cdn.example/v/v04.mp4")
        // A plain media file carries no ad tag.
        assertNull(player()!!.currentMediaItem!!.localConfiguration!!.adsConfiguration)
        open("v03", false)
        awaitStream("https://cdn.example/upload/v03.mp4")
        open("v01", false)
        awaitStream("https://arvan.example/arv-1001/master.m3u8")
        // The video config supplies both the HLS source and the VAST tag, which ends up as the
        // item's ad configuration.
        assertEquals("https://ads.example/vast/arv-1001.xml", player()!!.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
        open("l01", true)
        awaitStream("https://live.example/arvan/l01/playlist.m3u8")
        // The live flag given to open() reaches the route's arguments.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("isVideoStream"))
        open("l02", true)
        awaitStream("https://aparat.example/live/apr-7001/index.m3u8")

        // containsAll ignores order and extra calls. The view event's name is the navigation
        // title, while the play events carry titles from the post data.
        assertTrue(AdTrace.calls.containsAll(listOf(
            "trackEvent view {screen=TV-VideoPlayer, name=title v04}",
            "trackEvent play_video {title=Goals: Foolad - Mes Rafsanjan}",
            "trackEvent play_video {title=Goals: Esteghlal - Foolad}",
            "trackEvent play_live {title=Live: Persepolis - Esteghlal}",
        )))
    }

    @Test
    fun terminatedOfflineAndUnknownPostsEndInTheirPanels() {
        startGraph()
        open("l04", true)
        awaitText(R.string.server_error2)
        screenshot("player-terminated")
        // its only button leaves the player
        compose.onNodeWithText(text(R.string.action_exit_player)).assertIsFocused()
        // CENTER presses the focused exit button.
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        // Leaving the player returns to the graph's start route.
        assertEquals(NavRoute.SPLASH.route(), nav.currentDestination!!.route)

        open("l03", true)
        awaitText(R.string.stream_offline)
        compose.onNodeWithText(text(R.string.action_replay)).assertExists()

        // An id the server doesn't know also ends in the server error panel, but this one offers a
        // replay action.
        open("no-such-post", false)
        awaitText(R.string.server_error2)
        compose.onNodeWithText(text(R.string.action_replay)).assertExists()
    }

    private fun back() = scenario.onActivity {
        // A full press: key down, then key up.
        it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun positionIsStoredOnBackReadOnReopeningAndRemovedAtTheEnd() {
        startGraph()
        open("v04", false)
        awaitStream("https://cdn.example/v/v04.mp4")
        val left = player()!!
        // Seeks on the main thread, where ExoPlayer must be used.
        scenario.onActivity { left.seekTo(65_000) }
        back()
        // stored 5 s before where it was left, and the player is let go
        compose.waitUntil(10_000) { seenPosition("v04") != null }
        // Left at 65,000 ms and stored at 65,000 − 5,000 = 60,000 ms.
        assertEquals(60_000L, seenPosition("v04"))
        compose.waitUntil(10_000) { player() == null }
        // The player kept from before is now idle, so playback stopped when the screen closed.
        assertEquals(Player.STATE_IDLE, left.playbackState)

        open("v04", false)
        // Reopening seeks to the stored 60,000 ms.
        runCatching { compose.waitUntil(10_000) { player()?.currentPosition == 60_000L } }
        assertEquals(60_000L, player()!!.currentPosition)

        // the stream hosts can't be reached: play a second of silence to its end instead
        val player = player() as ExoPlayer
        // SilenceMediaSource takes microseconds, so 1,000,000 is one second.
        scenario.onActivity { player.setMediaSource(SilenceMediaSource(1_000_000)); player.prepare() }
        compose.waitUntil(10_000) {
            // Advances the main looper 100 ms per check so playback can move on toward its end.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            player.playbackState == Player.STATE_ENDED && seenPosition("v04") == null
        }
        // the end screen's Replay (focused) plays it again from the start; under Robolectric the
        // second of silence may reach its end again within a frame, so the player's events are read
        val replayed = mutableListOf<String>()
        scenario.onActivity {
            player.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                    // Only seeks are recorded, together with the position they landed at.
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) replayed += "seek ${new.positionMs}"
                }
                override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) replayed += "playing" }
            })
        }
        compose.onNodeWithText(text(R.string.replay)).assertIsFocused()
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            "playing" in replayed
        }
        // Replay must seek to 0 before playing. Only the first two events are checked, because the
        // second of silence may end and repeat.
        assertEquals(listOf("seek 0", "playing"), replayed.take(2))

        // ended, then BACK: no stored position, so the next opening starts from the beginning
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            player.playbackState == Player.STATE_ENDED
        }
        back()
        compose.waitUntil(10_000) { player() == null }
        // Waits up to 3 s for a position to appear and ignores the timeout, so a late write would
        // still be caught below.
        runCatching { compose.waitUntil(3_000) { seenPosition("v04") != null } }
        assertNull(seenPosition("v04"))
    }

    @Test
    fun deepLinkOpensThePlayer() {
        // Names l01 as a live stream titled Live, and must resolve to the same URL as the route
        // test.
        val link = "exampleapp://videoplayer?videoId=l01&videoTitle=Live&isVideoStream=true"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(ApplicationProvider.getApplicationContext<FootballApplication>().packageName)
        // Launched from the link alone, without startGraph, so nav stays unset and only the stream
        // is checked.
        scenario = ActivityScenario.launch(intent)
        awaitStream("https://live.example/arvan/l01/playlist.m3u8")
        screenshot("player-live")
    }
}
