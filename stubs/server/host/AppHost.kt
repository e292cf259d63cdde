// Stand-in for the TV device that hosts the app: Robolectric starts the app from its TV launcher
// intent with the stand-in API server up, presses the D-pad keys it is given (through the top window's
// view root, as a TV's input delivers them), and writes a PNG of the 960x540 screen, every window the app
// shows, after each step. It is the README's start command, not a test:
//   mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dkeys="DOWN CENTER BACK" -Dshots=/tmp/shots
// Steps: UP DOWN LEFT RIGHT CENTER BACK (D-pad keys), WAIT (let the app run 2 s more), SERVER_DOWN and
// SERVER_UP (stop or restart the stand-in server, as when the network goes away and comes back).
// -Ddata=FILE serves another data file than stubs/server/stub-data.json.
package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inspector.WindowInspector
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.TvProvider
import tv.football360.androidtv.FootballApplication
import tv.football360.androidtv.MainActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class AppHost {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val keys = mapOf(
        "UP" to KeyEvent.KEYCODE_DPAD_UP, "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
        "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
        "CENTER" to KeyEvent.KEYCODE_DPAD_CENTER, "BACK" to KeyEvent.KEYCODE_BACK,
    )

    companion object {
        private val data = System.getProperty("data")?.let { JsonParser.parseString(File(it).readText()).asJsonObject }
            ?: StubServer.loadData()
        private lateinit var server: StubServer

        /** The server is up and the app pointed at it before the application starts. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer(data).start(0)
            System.setProperty("app.cms.url", server.url("/store/api/"))
            System.setProperty("app.arvan.url", server.url("/media/"))
            System.setProperty("app.aparat.url", server.url("/aparat/"))
        }
    }

    @Test
    fun run() {
        // the TV home screen's provider, which the app's channel worker writes to
        Robolectric.setupContentProvider(TvProvider::class.java, "android.media.tv")
        // a TV is driven by its D-pad, never in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val steps = System.getProperty("keys", "").split(' ').filter { it.isNotBlank() }
        val shots = File(System.getProperty("shots", "target/shots")).apply { mkdirs() }
        val port = server.port()

        val app = ApplicationProvider.getApplicationContext<FootballApplication>()
        val launch = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).use {
            settle()
            shot(shots, 0, "start")
            steps.forEachIndexed { i, step ->
                when (step) {
                    "WAIT" -> {}
                    "SERVER_DOWN" -> server.stop()
                    "SERVER_UP" -> server = StubServer(data).start(port)
                    else -> press(keys[step] ?: error("unknown step $step"))
                }
                settle()
                shot(shots, i + 1, step)
            }
        }
        server.stop()
    }

    /** Lets the app run for about two seconds: the main looper's clock moves on while requests finish. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        compose.waitForIdle()
    }

    /**
     * A key as the device's input delivers it: to the view root of the top window that takes keys (a
     * dialog's above the activity's), whose own handling moves the focus when no view takes a D-pad key.
     */
    private fun press(code: Int) {
        val window = WindowInspector.getGlobalWindowViews().last {
            it.isShown && (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
        }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window.viewRootImpl.dispatchInputEvent(KeyEvent(action, code))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Every window the app shows, the activity's and any dialog's above it (drawn from the views: a video surface stays dark). */
    private fun shot(dir: File, index: Int, step: String) {
        val file = File(dir, "%02d-%s.png".format(index, step.lowercase()))
        val windows = WindowInspector.getGlobalWindowViews().filter { it.isShown }
        val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        println("AppHost: $file")
    }
}
