/*
 * Builds text styles by wrapping a TextStyle in a composable lambda and invoking it with the
 * caller's Composer, because colorResource needs a composition to resolve a color. b0 and y0
 * return the same style: the medium font in the second heading color at 12 sp and weight 500. c0
 * uses the regular font in the first heading color at 11 sp and weight 400. t0 needs no
 * composition; it only starts the system security settings screen.
 */
package y1

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tv.football360.androidtv.R

/**
 * The app's text styles that compiled code reads with an explicit Composer, and its other
 * helpers that R8 merged into this holder.
 */
@Suppress("UNCHECKED_CAST")
object x0_2 {
    /** Label of a live post's schedule: the "live" label and the date. */
    fun b0(composer: Composer): TextStyle {
        val style: @Composable () -> TextStyle = {
            TextStyle(colorResource(R.color.colorHeading2), 12.sp, FontWeight(500), fontFamily = FontFamily(Font(R.font.iransansx_medium)))
        }
        // Each call builds a new TextStyle and FontFamily. Passing 0 as the change flags gives the
        // lambda no inputs marked as unchanged.
        return (style as (Composer, Int) -> TextStyle)(composer, 0)
    }

    /** The start time chip of a live post. */
    fun c0(composer: Composer): TextStyle {
        val style: @Composable () -> TextStyle = {
            TextStyle(colorResource(R.color.colorHeading1), 11.sp, FontWeight(400), fontFamily = FontFamily(Font(R.font.iransansx_regular)))
        }
        return (style as (Composer, Int) -> TextStyle)(composer, 0)
    }

    /** Opens the security settings, where older systems allow installs from unknown sources (DispatchLambda kind 24). */
    fun t0(context: Context) = context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))

    /** A team's title on a live match card. */
    fun y0(composer: Composer): TextStyle {
        val style: @Composable () -> TextStyle = {
            TextStyle(colorResource(R.color.colorHeading2), 12.sp, FontWeight(500), fontFamily = FontFamily(Font(R.font.iransansx_medium)))
        }
        return (style as (Composer, Int) -> TextStyle)(composer, 0)
    }
}
