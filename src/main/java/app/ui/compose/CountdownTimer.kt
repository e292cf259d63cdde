/*
 * Renders a countdown as a column: a row of three string values, each drawn over a stretched timer
 * background image, with a row of hour, minute and second labels under it. The size string chooses
 * between two sets of dimensions: "large" gives the bigger set and any other value gives the
 * smaller one. The values are read from the three State objects during composition, so a change in
 * any of them recomposes the digits.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import tv.football360.androidtv.R

/** Three countdown values drawn over timer backgrounds, with hour, minute and second labels below. */
class CountdownTimer(
    val modifier: Modifier,
    val size: String,
    val hours: State<*>,
    val digitModifier: Modifier,
    val digitStyle: TextStyle,
    val minutes: State<*>,
    val seconds: State<*>,
    val labelStyle: TextStyle
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bag: Composer, bitmap: Int) {
        // Skips the whole body when the checked bits of the changed mask equal 2 and the composer
        // allows skipping, so the previous output stays in place.
        if ((bitmap and 0xb) == 2 && bag.skipping) {
            bag.skipToGroupEnd()
        } else {
            // The body is built as a composable lambda and then called with the same composer and
            // a changed mask of 0.
            val content: @Composable () -> Unit = {
                val isLarge = size == "large"
                Column(modifier) {
                    // Box holding the row of values
                    Box(Modifier.fillMaxWidth().height(if (isLarge) 46.dp else 36.dp), contentAlignment = Alignment.Center) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A weighted spacer before the first value and after each value splits
                            // the spare width into four equal gaps, which spreads the three boxes
                            // evenly.
                            Spacer(Modifier.weight(1f))
                            // The first value comes from hours, the second from minutes, the third from
                            // seconds. Each State must hold a String, or the cast throws.
                            for (value in listOf(hours, minutes, seconds)) {
                                // Each box is a square of 38 dp when large and 26 dp otherwise, so
                                // it fits inside the row height of 46 or 36 dp.
                                Box(Modifier.size(if (isLarge) 38.dp else 26.dp), contentAlignment = Alignment.Center) {
                                    Image(painterResource(R.drawable.bg_countdown_timer), null, Modifier.matchParentSize(),
                                            contentScale = ContentScale.FillBounds)
                                    Text(value.value as String, digitModifier, textAlign = TextAlign.Center, style = digitStyle)
                                }
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                    Spacer(Modifier.height(if (isLarge) 4.dp else 2.dp))
                    Row {
                        Spacer(Modifier.weight(1f))
                        // The labels use the same spacer pattern with widths of 40 or 30 dp, 2 dp
                        // wider than the value boxes, so each label sits roughly centred under its
                        // value.
                        for (label in listOf(R.string.hour, R.string.minute, R.string.second)) {
                            Text(stringResource(label), Modifier.width(if (isLarge) 40.dp else 30.dp), textAlign = TextAlign.Center,
                                    style = labelStyle)
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
            (content as (Composer, Int) -> Unit)(bag, 0)
        }
    }
}
