/*
 * Smoke test of the start path: launching the TV launcher intent must show the app name at once,
 * then reach the dashboard's first featured post from the data StandInApi serves, reset before the
 * test, within ten seconds.
 */
package tv.football360.androidtv

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInApi

/**
 * The app starts from its TV launcher intent through FootballApplication and MainActivity, shows
 * the splash and, with the stand-in serving the app's own version, moves on to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    companion object {
        // Static to JUnit, so the API starts once for the class.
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
    fun startsAtTheSplashThenTheDashboard() {
        val app = ApplicationProvider.getApplicationContext<FootballApplication>()
        val launch = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).use {
            // The splash is composed by the time the launch returns, so the name must already be
            // there.
            compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
            compose.waitUntil(10_000) {
                // Runs what background work posted to the main looper, so the dashboard can load
                // during the wait.
                shadowOf(Looper.getMainLooper()).idle()
                // the dashboard, with the stand-in's first featured post
                compose.onAllNodesWithText("Goals: Esteghlal — Foolad").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
