package app.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.events.ButtonContentLambda
import tv.football360.androidtv.R

/** App helpers and composables that R8 merged into one holder. */
object ComposeUtils {
    /** Opens [url] (the update's page) in the app that handles it. */
    fun openLink(context: Context, url: String?) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** The soft-update dialog: [title] over the update button and a cancel button. */
    @Composable
    fun TitledDialog(title: String, firstAction: () -> Unit, secondAction: () -> Unit) =
        TitledActions(title, firstAction, secondAction, ButtonContentLambda.CANCEL_BUTTON)

    /** The hard-update dialog: the same, with its own cancel button. */
    @Composable
    fun TitledPrompt(title: String, firstAction: () -> Unit, secondAction: () -> Unit) =
        TitledActions(title, firstAction, secondAction, ButtonContentLambda.SECOND_CANCEL_BUTTON)

    @Composable
    private fun TitledActions(title: String, firstAction: () -> Unit, secondAction: () -> Unit, cancel: ButtonContentLambda) {
        Column(
            Modifier.background(colorResource(R.color.colorSectionBg), RoundedCornerShape(16.dp)).padding(50.dp, 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                textAlign = TextAlign.Center,
                style = TextStyle(colorResource(R.color.colorHeading1), 20.sp, FontWeight(700), fontFamily = Font(2131296256).toFontFamily())
            )
            Spacer(Modifier.height(32.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Button(firstAction, Modifier.width(150.dp)) { ButtonContentLambda.INDIRECT_UPDATE_BUTTON(this) }
                Button(secondAction, Modifier.width(150.dp)) { cancel(this) }
            }
        }
    }
}
