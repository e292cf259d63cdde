/*
 * Shows the app's error states as one shared card. Each public function only picks the image,
 * title, optional description, button label and callbacks, and ErrorCard lays them out, so a
 * visual change there reaches every panel. showServerError passes onBack both as the click and as
 * BACK, so its button and the BACK key leave the same way. showConnectionLostPanel takes onBack
 * before onRetry, the reverse of the other panels, so positional callers must follow that order.
 * With a null onBack, as in showPlaybackError, no BackHandler is installed and BACK reaches
 * whatever handler sits outside the card.
 */
package errors

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text
import app.events.ButtonContentLambda
import tv.football360.androidtv.R

/** Loading the post or its stream failed: retry, or BACK. */
@Composable
fun showRetryPanel(onRetry: () -> Unit, onBack: () -> Unit) =
    ErrorCard(R.drawable.img_server_error2, R.string.server_error2, null, ButtonContentLambda.REPLAY_BUTTON, onRetry, onBack)

/** The live stream is off air: retry, or BACK. */
@Composable
fun showStreamOfflinePanel(onRetry: () -> Unit, onBack: () -> Unit) =
    ErrorCard(null, R.string.stream_offline, null, ButtonContentLambda.REPLAY_BUTTON, onRetry, onBack)

/** No internet connection: retry, or BACK. */
@Composable
fun showConnectionLostPanel(onBack: () -> Unit, onRetry: () -> Unit) =
    ErrorCard(R.drawable.img_internet_error, R.string.internet_error, R.string.internet_error_desc, ButtonContentLambda.REPLAY_BUTTON, onRetry, onBack)

/** Nothing to play: the only way is out. */
@Composable
fun showServerError(onBack: () -> Unit) =
    ErrorCard(R.drawable.img_server_error2, R.string.server_error2, null, ButtonContentLambda.EXIT_PLAYER_BUTTON, onBack, onBack)

/** The player could not play the stream: retry (BACK stays with the player). */
@Composable
fun showPlaybackError(onRetry: () -> Unit) =
    ErrorCard(R.drawable.img_server_error2, R.string.server_error2, null, ButtonContentLambda.REPLAY_BUTTON, onRetry, null)

/** A centred card: image, title, optional description and one focused button; BACK calls [onBack] when given. */
@Composable
private fun ErrorCard(
    @DrawableRes image: Int?,
    @StringRes title: Int,
    @StringRes description: Int?,
    buttonContent: ButtonContentLambda,
    onClick: () -> Unit,
    onBack: (() -> Unit)?
) {
    // BackHandler is composed only when onBack is present. While this card is composed it then
    // takes BACK ahead of handlers composed before it.
    if (onBack != null) BackHandler(onBack = onBack)
    // Remembered so that the requester attached to the button and the one the focus effect at the
    // end calls stay the same object across recompositions.
    val focusRequester = remember { FocusRequester() }
    val accent = colorResource(R.color.colorAccent)
    // One 1 dp accent border serves all five button states, so the outline looks the same whether
    // the button is focused, pressed or disabled.
    val border = Border(BorderStroke(1.dp, accent))
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // background comes before padding, so the rounded page-coloured area takes in the 50/30 dp
        // inner margins and the card sizes to its content plus those margins.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.colorPageBg), RoundedCornerShape(16.dp))
                .padding(horizontal = 50.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without an image the 32 dp spacer still comes first, so the title always sits that
            // far below the top padding.
            if (image != null) Image(painterResource(image), null, Modifier.size(72.dp))
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(title),
                color = colorResource(R.color.colorHeading1),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The 16 dp gap lives inside this branch, so a missing description leaves no empty
            // space above the button.
            if (description != null) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(description),
                    color = colorResource(R.color.colorHeading1),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.height(32.dp))
            // A fixed 150 dp width keeps every panel's button the same size whatever its label.
            // Focused and unfocused content both use the accent colour; pressing fills the button
            // with the accent and turns the content to colorSecondary.
            Button(
                onClick = onClick,
                modifier = Modifier.width(150.dp).focusRequester(focusRequester),
                shape = ButtonDefaults.shape(RoundedCornerShape(8.dp)),
                colors = ButtonDefaults.colors(
                    contentColor = accent,
                    focusedContentColor = accent,
                    focusedContainerColor = colorResource(R.color.colorPageBg),
                    pressedContainerColor = accent,
                    pressedContentColor = colorResource(R.color.colorSecondary)
                ),
                border = ButtonDefaults.border(border, border, border, border, border)
            ) {
                // The chosen ButtonContentLambda draws the label and is called with the button's
                // row scope.
                buttonContent(this)
            }
        }
    }
    // Keyed on Unit, this effect runs once, after the first composition has attached the requester
    // to the button; a request made during composition would find no focus target. Later
    // recompositions never pull focus back to the button.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
