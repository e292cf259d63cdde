package app.splash

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem

/**
 * App composables that compiled code calls with an explicit Composer.
 */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {
    /** A post's title (two lines at most) over its super title. */
    fun postDetails(item: PostItem, composer: Composer, changed: Int) {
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
}
