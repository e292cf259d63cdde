/*
 * Holds the retry-button labels shared by the error cards as composable row content, so both cards
 * draw the same localized retry text, bold and 14 sp.
 */
package app.ui.errorscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import tv.football360.androidtv.R

/** The retry buttons' labels of the internet-error and server-error cards (ErrorStateLambda kinds 0 and 2). */
object ErrorScreenSingletons {
    val internetErrorButtonContent: @Composable RowScope.() -> Unit = { RetryLabel() }

    val serverErrorButtonContent: @Composable RowScope.() -> Unit = { RetryLabel() }

    /**
     * Both labels call this, so the font, the 700 weight and the size change in one place; the
     * text comes from the string resource and follows the device locale.
     */
    @Composable
    private fun RetryLabel() = Text(
        stringResource(R.string.retry),
        style = TextStyle(fontFamily = Font(R.font.iransansx_regular).toFontFamily(), fontWeight = FontWeight(700), fontSize = 14.sp)
    )
}
