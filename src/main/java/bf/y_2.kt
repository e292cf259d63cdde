/*
 * Gathers composables and formatters that callers reach with an explicit Composer: each composable
 * wraps its body in a composable lambda and invokes it under the given composer. The date
 * formatters build a new SimpleDateFormat on every call, in the device's default locale and time
 * zone, so no formatter instance is shared across threads.
 */
package bf

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tv.ui.VideoItemCard
import app.ui.compose.ProgressCanvasLambda
import tv.football360.androidtv.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.football360.androidtv.data.entities.VideoItem

/**
 * App composables and formatters that compiled code calls on this holder.
 */
object y_2 {
    /** The live indicator drawn before the "live" label: a pulsing accent dot. */
    @Suppress("UNCHECKED_CAST")
    fun k(composer: Composer, changed: Int) {
        // The dot's progress value runs from 0.1 to 0.2 over 1000 ms and then back, repeating
        // forever. Both layers draw on the same 20 dp spacer in the accent colour, and the kind 1
        // layer draws over the kind 0 layer because drawBehind modifiers draw in chain order.
        val content: @Composable () -> Unit = {
            val progress = rememberInfiniteTransition().animateFloat(
                0.1f, 0.2f, infiniteRepeatable(tween(1000), RepeatMode.Reverse)
            )
            val color = colorResource(R.color.colorAccent)
            Spacer(
                Modifier.size(20.dp)
                    .drawBehind(ProgressCanvasLambda(color, progress, 0))
                    .drawBehind(ProgressCanvasLambda(color, progress, 1))
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** Clock time of an instant in milliseconds, as 24-hour HH:mm. */
    fun z0(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))

    /** Short date of an instant in milliseconds: day and month. */
    fun A0(millis: Long): String = SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date(millis))

    /** Full date of an instant in milliseconds: day, month and year. */
    fun y0(millis: Long): String = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(millis))

    /** The loading indicator of a page being loaded; a null [modifier] (default bit 1) is Modifier. */
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        // A null modifier falls back to Modifier; the spinner is indeterminate and tinted in the
        // accent colour.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(modifier ?: Modifier, color = colorResource(R.color.colorAccent))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The live post's card: its cover, title and live details with a button that runs [header]
     * (watch) and one that runs [footer] (go on); VideoItemCard lays it out.
     */
    fun l(videoItem: VideoItem, header: () -> Unit, footer: () -> Unit, composer: Composer, changed: Int) =
        VideoItemCard(videoItem, header, changed, footer)(composer, changed)

    /** stringResource with an explicit Composer. */
    @Suppress("UNCHECKED_CAST")
    fun q0(id: Int, composer: Composer): String {
        // The lambda runs under the caller's composer, so the string resolves against that
        // composition's resources and locale.
        val text: @Composable () -> String = { stringResource(id) }
        return (text as (Composer, Int) -> String)(composer, 0)
    }

    /** A layout node was emitted under a composer whose applier builds no layout nodes. */
    fun c0(): Unit = error("Invalid applier")

    /** Updater.set: applies [value] to the current layout node through [block] when it changed. */
    fun k0(composer: Composer, value: Any?, block: Any) {
        // While the composer is inserting, the update always runs; after that it runs only when
        // value differs from the remembered one by equals, so an unchanged value skips the work.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The new value is stored before the update is applied, so the next composition
            // compares against it.
            composer.updateRememberedValue(value)
            x1.g_2.apply(composer, value, block)
        }
    }
}
