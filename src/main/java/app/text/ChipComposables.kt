/*
 * Provides app composables that run with an explicit Composer: the activity's themed root, a
 * category chip and the exit confirmation buttons. Each one wraps its body in a composable lambda
 * and invokes it as (Composer, Int) -> Unit with the composer it received. Because of that cast,
 * the bodies take part in the caller's composition, with no composable call boundary of their own.
 */
package app.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.tv.material3.FilterChip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.di.ComposableSingletons
import tv.football360.androidtv.MainActivity
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.ChipItem

/**
 * App composables that compiled code calls with an explicit Composer.
 */
object ChipComposables {
    /** The activity's root: the app's dark theme around the root surface (ComposableSingletons.lambdaTwo). */
    @Suppress("UNCHECKED_CAST")
    fun ShowMainContent(activity: MainActivity, composer: Composer, changed: Int) {
        // Builds a dark color scheme from the app's accent and page background colors, with white
        // content on both the background and surface. It runs ComposableSingletons.lambdaTwo
        // inside that theme, so everything drawn there reads these colors from MaterialTheme.
        val content: @Composable () -> Unit = {
            MaterialTheme(
                colorScheme = darkColorScheme(
                    primary = colorResource(R.color.colorAccent),
                    background = colorResource(R.color.colorPageBg),
                    onBackground = Color.White,
                    surface = colorResource(R.color.colorPageBg),
                    onSurface = Color.White,
                )
            ) {
                (ComposableSingletons.lambdaTwo as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * A category chip (shown selected when [chip] is): [content] is its label and a click is
     * onClick(position).
     */
    @Suppress("UNCHECKED_CAST")
    fun chip(modifier: Modifier, enabled: Boolean, position: Int, content: Function2<*, *, *>, chip: ChipItem, onClick: (Int) -> Unit, composer: Composer, changed: Int, default: Int) {
        // The chip's selected look comes only from chip.isSelected. A click reports the chip's
        // position, not the item. The label lambda is cast to a composable with no arguments.
        val body: @Composable () -> Unit = {
            FilterChip(chip.isSelected, { onClick(position) }, modifier, enabled, content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Two actions side by side: [primary] leaves (exit), [secondary] stays (cancel). */
    @Suppress("UNCHECKED_CAST")
    fun TwoActionContent(primary: Function0<*>, secondary: Function0<*>, composer: Composer, changed: Int) {
        // The exit button calls primary and the cancel button calls secondary, and their return
        // values are discarded. Both buttons are 150 dp wide and 16 dp apart.
        val content: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Button({ primary() }, Modifier.width(150.dp)) { Text(stringResource(R.string.exit)) }
                Button({ secondary() }, Modifier.width(150.dp)) { Text(stringResource(R.string.cancel)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
