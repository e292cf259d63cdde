/*
 * Draws the inner content of several dialog and player buttons in Compose for TV, choosing one of
 * seven layouts from an integer variant fixed at construction. The companion object holds one
 * shared instance per variant, 0 through 6, so callers pick a preset rather than passing raw
 * numbers. Each call to invoke reads strings, colors and drawables from resources, so labels and
 * tints follow the current configuration, such as locale. Every label uses the same bold 14sp
 * style built from one font resource.
 */
package app.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import tv.football360.androidtv.R

// Content of the dialog and player buttons; variant selects which button is drawn.
class ButtonContentLambda(val variant: Int) {
    /**
     * Runs only inside a composable context; variant is a val, so each recomposition takes the
     * same branch.
     */
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // Values 0 to 5 each have their own branch; 6 and anything outside 0..6, such as -1 or 7,
        // fall to the else layout.
        when (variant) {
            // The text-only variants 0, 1, 2 and 4 fill the button width and center the label, so
            // a wide button still shows it centered.
            0 -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // FontWeight(700) is the standard bold weight; the style sets no color here, so
                // the text takes the local content color.
                Text(
                    text = stringResource(R.string.indirect_update),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp
                    )
                )
            }
            1 -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp
                    )
                )
            }
            // Draws exactly what variant 1 draws: the same cancel label in the same layout.
            2 -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp
                    )
                )
            }
            // fillMaxWidth with Center arrangement keeps the label and icon together as one
            // centered group.
            3 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.action_replay),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp
                    )
                )
                // A 16dp gap separates the label from the 24dp reload icon, which is tinted with
                // the accent color.
                Spacer(modifier = Modifier.width(16.dp))
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the label.
                Icon(
                    painter = painterResource(R.drawable.ic_reload),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.colorAccent)
                )
            }
            4 -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.action_exit_player),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp
                    )
                )
            }
            // Unlike variants 0 to 4, this row has no width modifier, so it wraps its content and
            // its position depends on the parent button.
            5 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // Here the text color is set explicitly to the heading color instead of coming
                // from the local content color.
                Text(
                    text = stringResource(R.string.skip_ads),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp,
                        color = colorResource(R.color.colorHeading1)
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_skip),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.colorSecondary)
                )
            }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The fallback layout puts the icon before the text, the reverse of the order in
                // variant 5.
                Icon(
                    painter = painterResource(R.drawable.ic_skip_next),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.colorSecondary)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.video_replay),
                    style = TextStyle(
                        fontFamily = Font(R.font.iransansx_regular).toFontFamily(),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp,
                        color = colorResource(R.color.colorHeading1)
                    )
                )
            }
        }
    }

    /**
     * Seven preset instances for variants 0 through 6; variant is the only field and is read-only,
     * so one instance can be reused by every caller.
     */
    companion object {
        /**
         * JvmField exposes each preset to Java callers as a static field with no getter.
         */
        @JvmField
        val INDIRECT_UPDATE_BUTTON = ButtonContentLambda(0)

        @JvmField
        val CANCEL_BUTTON = ButtonContentLambda(1)

        @JvmField
        val SECOND_CANCEL_BUTTON = ButtonContentLambda(2)

        @JvmField
        val REPLAY_BUTTON = ButtonContentLambda(3)

        @JvmField
        val EXIT_PLAYER_BUTTON = ButtonContentLambda(4)

        @JvmField
        val SKIP_ADS_BUTTON = ButtonContentLambda(5)

        @JvmField
        val VIDEO_REPLAY_BUTTON = ButtonContentLambda(6)
    }
}
