/*
 * Dispatches on kind to one of five single-argument handlers that reuse the captured owner, state
 * and extra slots, each cast to a different type per branch. Branch 21 splits a millisecond count
 * into padded time fields, 22 launches an APK install, 23 resets track selection, 24 reacts to
 * D-pad keys, and any other kind maps a pointer x position to a fraction.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.FileProvider
import app.controls.ShowControlsTask
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.receiver.ScopedInstallReceiver
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Arrays
import kotlin.jvm.internal.Lambda

// One class holding several lambda bodies; kind selects which one runs.
class ScopedLambda(
    val owner: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branch 24 returns whether the key was consumed and every other branch returns Unit; a slot
     * holding the wrong type for the chosen kind throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        val g2 = extra
        val f2 = state
        val e = owner
        when (kind) {
            21 -> {
                val l = (o as Number).toLong()
                // For 3,725,000 ms this gives seconds 5, minutes 2 and hours 1, shown as "05",
                // "02" and "01"; hours are not wrapped, so 100 hours shows "100".
                val ms = (l / 1000).toInt() % 60
                val min = (l / 60000 % 60).toInt()
                val hr = (l / 3600000).toInt()
                // owner receives hours, state minutes and extra seconds.
                val h = e as MutableState<String>
                val ts = String.format("%02d", *Arrays.copyOf(arrayOf<Any?>(hr), 1))
                h.value = ts
                val m2 = f2 as MutableState<String>
                val us = String.format("%02d", *Arrays.copyOf(arrayOf<Any?>(min), 1))
                m2.value = us
                val s2 = g2 as MutableState<String>
                val vs = String.format("%02d", *Arrays.copyOf(arrayOf<Any?>(ms), 1))
                s2.value = vs
                return Unit
            }
            22 -> {
                val file = o as File
                Log.v("SplashScreen", "Download completed.")
                val sb = e as Context
                Log.v("InstallApp", "Starting app installation")
                // The authority must match a FileProvider declared for the package, and
                // getUriForFile rejects a file outside its configured paths.
                val built = FileProvider.getUriForFile(sb, "${sb.packageName}.provider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(built, "application/vnd.android.package-archive")
                // NEW_TASK allows starting from a non-Activity context; the read grant lets the
                // installer open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val br = ScopedInstallReceiver(file, 8)
                // Without the "package" data scheme the filter would not match PACKAGE_ADDED
                // broadcasts.
                val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
                filter.addDataScheme("package")
                // Registering before startActivity means the install broadcast cannot arrive
                // before the receiver exists.
                sb.registerReceiver(br, filter)
                sb.startActivity(intent)
                (f2 as MutableState<Boolean>).value = false
                (g2 as FocusRequester).requestFocus()
                return Unit
            }
            23 -> {
                val ssl = o as Boolean
                // A fresh builder resets every parameter to its default, not only the overrides.
                val hl = DefaultTrackSelector.Parameters.Builder()
                val eh = e as MappedTrackInfo?
                if (eh != null) {
                    hl.clearSelectionOverrides()
                    hl.clearOverrides()
                }
                val scx = f2 as DefaultTrackSelector
                val hl2 = hl.build()
                scx.setParameters(hl2)
                (g2 as Function1<Any?, Any?>).invoke(-1)
                return Unit
            }
            24 -> {
                val a1 = (o as KeyEvent).nativeKeyEvent
                Log.v("showControlsState", "onKeyEvent")
                var handled = false
                // Up and Down are consumed on both press and release; other keys return false so
                // they propagate.
                if (Key(a1.keyCode) == Key.DirectionUp || Key(a1.keyCode) == Key.DirectionDown) {
                    val nl2 = e as PlayerView
                    if (!nl2.isControllerFullyVisible) {
                        Log.v("showControlsState-Up-Down", "true")
                        (g2 as MutableState<Boolean>).value = true
                        (f2 as CoroutineScope).launch(block = ShowControlsTask(nl2, null))
                    }
                    handled = true
                }
                return handled
            }
            else -> {
                val l7 = o as Offset
                val a5 = (e as PointerInputScope).size.width
                // With width 400 and x 100 this gives 0.25; positions left or right of the area
                // clamp to 0 or 1.
                val v23 = l7.x / a5
                val f5 = g2 as MutableState<Float>
                f5.value = v23.coerceIn(0.0f, 1.0f)
                (f2 as Function1<Any?, Any?>).invoke(f5.value)
                return Unit
            }
        }
    }
}
