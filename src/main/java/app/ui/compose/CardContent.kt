/*
 * Builds the body of a card tile for a column content slot and picks one of two layouts by
 * switchId. On invoke it creates a composable lambda that adds the tile background to
 * data.modifier and sets up one shared label style. The lambda is then called directly with the
 * composer it was given and 0 as its change flags.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import tv.football360.androidtv.R

/**
 * Implements the three-argument function type, so an instance fits a slot that takes a
 * ColumnScope, a Composer and change flags; switchId 0 gives the icon-and-label layout and any
 * other value gives the centered label.
 */
class CardContent(val data: CardModifierHolder, val switchId: Int) : (ColumnScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // Starts from the bare Modifier, so the icon's size and padding do not pick up
        // data.modifier.
        val emptyModifier = Modifier
        val content: @Composable () -> Unit = {
            val tile = Modifier.then(data.modifier).background(colorResource(R.color.colorSectionBg))
            // Same font resource and text style in both variants, so both render the label alike.
            val style = TextStyle(colorResource(R.color.colorHeading2), 14.sp, FontWeight(700), fontFamily = Font(R.font.iransansx_regular).toFontFamily())
            when (switchId) {
                0 -> Column(tile.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                    // padding is applied inside the fixed 64 dp size, which leaves 64 − 2 × 16 =
                    // 32 dp for the icon drawing.
                    val iconModifier = emptyModifier.size(64.dp).padding(16.dp)
                    Image(painterResource(R.drawable.ic_next), "", iconModifier, contentScale = ContentScale.Fit)
                    Text("مشاهده بیشتر", style = style)
                }
                else -> Column(tile) {
                    // The column does not fill here; the inner Box fills whatever space the column
                    // gets and centers the label.
                    Box(Modifier.fillMaxSize(), Alignment.Center) { Text("مشاهده بیشتر", style = style) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
