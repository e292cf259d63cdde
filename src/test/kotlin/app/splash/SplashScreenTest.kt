package app.splash

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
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
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity
import tv.football360.androidtv.R

/** The splash screen as the app starts it, against the stand-in server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class SplashScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StubServer(StubServer.loadData())
    private val app get() = ApplicationProvider.getApplicationContext<FootballApplication>()

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("app.cms.url", server.url("/store/api/"))
        // A TV has no touch screen: D-pad focus works only out of touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    @After
    fun tearDown() = server.stop()

    private fun launch() = ActivityScenario.launch<MainActivity>(app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!)

    /** Waits for [condition], running what other threads posted to the main thread meanwhile. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Moves the focus to the button labelled [label] (a D-pad move away), then presses CENTER. */
    private fun select(label: Int) {
        compose.onNodeWithText(app.getString(label)).performSemanticsAction(SemanticsActions.RequestFocus)
        press(listOf(Key.DirectionCenter))
    }

    private fun press(keys: List<Key>) = keys.forEach { key ->
        compose.onRoot().performKeyInput { pressKey(key) }
        compose.waitForIdle()
    }

    private fun screenshot(name: String) = File("/tmp/$name.png").outputStream().use {
        compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    @Test
    fun newerVersionShowsTheUpdateDialogAndCancelGoesOn() {
        server.data().getAsJsonObject("app_version").addProperty("code", 2)
        launch().use {
            compose.onAllNodesWithText(app.getString(R.string.app_name)).fetchSemanticsNodes().single()
            screenshot("splash")
            waitForText("First release")
            screenshot("splash-update")
            select(R.string.cancel)
            waitForText("dashboard")
        }
    }

    @Test
    fun serverDownShowsTheInternetErrorAndRetryGoesOnOnceItIsBack() {
        val port = server.port()
        server.stop()
        launch().use {
            waitForText(app.getString(R.string.internet_error))
            screenshot("splash-internet-error")
            server.start(port)
            press(listOf(Key.DirectionDown, Key.DirectionCenter))
            waitForText("dashboard")
        }
    }

    @Test
    fun liveModeOpensTheLivePostInThePlayer() {
        server.data().getAsJsonObject("app_version").addProperty("live_mode", true)
        launch().use {
            waitForText("Persepolis - Esteghlal")
            select(R.string.live)
            // The player route's text (pending until the player issue) starts with the post's id and title.
            waitForText("player l01 Live: Persepolis - Esteghlal")
        }
    }

    @Test
    fun updateOutsideTheMarketDownloadsTheApkAndStartsItsInstall() {
        server.data().getAsJsonObject("app_version").apply {
            addProperty("code", 2)
            addProperty("is_market_available", false)
            addProperty("apk", server.url("/store/api/app/version/"))
        }
        launch().use {
            waitForText("First release")
            select(R.string.indirect_update)
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals(true, File(app.cacheDir, "update.apk").length() > 0)
        }
    }
}
