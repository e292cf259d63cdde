/*
 * Draws the dashboard header from a plain function: it builds a composable lambda and invokes it
 * with the caller's Composer. The row puts the app name and a reload card at opposite ends,
 * centered vertically. The card's click runs the caller's action directly, with nothing in
 * between.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import tv.football360.androidtv.R

/** The dashboard's parts that compiled code calls with an explicit Composer. */
@Suppress("UNCHECKED_CAST")
object HomeSections {
    /** The dashboard's header: the app's name, and the reload card that runs [action]. */
    fun header(modifier: Modifier, action: () -> Unit, composer: Composer, changed: Int, default: Int) {
        // Built inside each call, so it captures this call's modifier and action.
        val content: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(R.string.app_name), color = colorResource(R.color.colorHeading1), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Card(onClick = action) {
                    // The icon has no content description. Its 8 dp padding on each side of a 24
                    // dp icon makes the card's content 8 + 24 + 8 = 40 dp square.
                    Icon(painterResource(R.drawable.ic_reload), null, Modifier.padding(8.dp).size(24.dp), colorResource(R.color.colorAccent))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
