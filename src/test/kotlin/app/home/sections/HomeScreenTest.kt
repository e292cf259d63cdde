package app.home.sections

import android.graphics.Bitmap
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToLog
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.NavHostBuilder
import app.navigation.NavRoute
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(StubServer.loadData())

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("app.cms.url", server.url("/store/api/"))
        System.setProperty("app.arvan.url", server.url("/media/"))
        System.setProperty("app.aparat.url", server.url("/aparat/"))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun explore() {
        val app = ApplicationProvider.getApplicationContext<FootballApplication>()
        val launch = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        ActivityScenario.launch<MainActivity>(launch).use { scenario ->
            scenario.onActivity {
                it.setContent {
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        MaterialTheme(darkColorScheme()) {
                            val nav = rememberNavController()
                            val done = remember { mutableStateOf<Any?>(false) }
                            NavHost(nav, NavRoute.Dashboard.route(), builder = { NavHostBuilder(nav, done, 0)(this) })
                        }
                    }
                }
            }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Goals").fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream("/tmp/home1.png"))
            java.io.File("/tmp/home-debug0.txt").writeText("focused0: " + compose.onAllNodes(androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().size)
            fun shot(n: String) { compose.waitForIdle(); compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream("/tmp/home-$n.png")) }
            fun key(k: Key, n: Int = 1) = repeat(n) { compose.onRoot().performKeyInput { pressKey(k) }; compose.waitForIdle() }
            key(Key.DirectionDown); key(Key.DirectionLeft, 4); shot("a")
            key(Key.DirectionDown); shot("b")
            key(Key.DirectionDown); shot("c")
            key(Key.DirectionDown); key(Key.DirectionLeft, 2); shot("d")
            key(Key.DirectionDown, 2); shot("e")
            key(Key.DirectionUp, 8); shot("f")
            val out = StringBuilder()
            out.append("focused: " + compose.onAllNodes(androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().map { it.config.toString() } + "\n")
            scenario.onActivity { a -> out.append("window focus " + a.window.decorView.hasWindowFocus() + " touch " + a.window.decorView.isInTouchMode + " focused view " + a.currentFocus + "\n") }
            java.io.File("/tmp/home-debug.txt").writeText(out.toString())
        }
    }
}
