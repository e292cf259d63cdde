/*
 * Holds small helpers for post cards and the update prompt. postDetails lays out a post's two text
 * lines in the caller's composer. millisUntil turns a start time into the time left: a start 5000
 * ms from now gives 5000, one that passed a second ago gives -1000, and null gives 0. openLink
 * hands a URL to whichever activity answers ACTION_VIEW. The two dialog composables differ only in
 * the cancel button content they pass to the shared TitledActions layout.
 */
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.events.ButtonContentLambda
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem

/**
 * App helpers and composables that R8 merged into one holder; compiled code calls the composables with
 * an explicit Composer.
 */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {
    /** A post's title (two lines at most) over its super title. */
    fun postDetails(item: PostItem, composer: Composer, changed: Int) {
        // The title uses the medium font and at most two lines; the super title uses the regular
        // font and one line. A null super title is shown as empty text, and both lines end in an
        // ellipsis when cut.
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = 4.dp, vertical = 6.dp)) {
                Text(
                    item.formattedTitle,
                    color = colorResource(R.color.colorHeading1),
                    fontSize = 13.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = androidx.compose.ui.text.TextStyle(fontFamily = FontFamily(Font(R.font.iransansx_medium))),
                )
                Text(
                    item.superTitle ?: "",
                    color = colorResource(R.color.colorLabels),
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = androidx.compose.ui.text.TextStyle(fontFamily = FontFamily(Font(R.font.iransansx_regular))),
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Milliseconds from now until [startTime] (epoch ms); negative once it has passed, 0 when unknown. */
    @JvmStatic
    fun millisUntil(startTime: Long?): Long = if (startTime == null) 0L else startTime - System.currentTimeMillis()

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

    /**
     * Shared layout of both update dialogs: the centered bold title, a 32 dp gap, then two 150 dp
     * buttons spaced 16 dp apart on the section background. The first button always shows the
     * update label and calls firstAction; the second shows the given cancel content and calls
     * secondAction.
     */
    @Composable
    private fun TitledActions(title: String, firstAction: () -> Unit, secondAction: () -> Unit, cancel: ButtonContentLambda) {
        Column(
            Modifier.background(colorResource(R.color.colorSectionBg), RoundedCornerShape(16.dp)).padding(50.dp, 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                textAlign = TextAlign.Center,
                style = TextStyle(colorResource(R.color.colorHeading1), 20.sp, FontWeight(700), fontFamily = Font(R.font.iransansx_bold).toFontFamily())
            )
            Spacer(Modifier.height(32.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each ButtonContentLambda value is invoked with the button's RowScope, so its
                // label renders inside that button.
                Button(firstAction, Modifier.width(150.dp)) { ButtonContentLambda.INDIRECT_UPDATE_BUTTON(this) }
                Button(secondAction, Modifier.width(150.dp)) { cancel(this) }
            }
        }
    }
}
