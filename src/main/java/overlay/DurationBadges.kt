/*
 * Draws a post's duration badge from code that holds an explicit Composer, running the badge as a
 * composable lambda with that composer.
 */
package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/** The badges drawn over a post's thumbnail. */
@Suppress("UNCHECKED_CAST")
object DurationBadges {
    /** A video's length, [duration] seconds, as m:ss (h:mm:ss from an hour on); nothing when it is null. */
    fun durationBadge(modifier: Modifier, duration: Int?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (duration != null) {
                // Worked example: 3725 gives h 1, minutes 3725 / 60 % 60 = 2 and seconds 5, so
                // 1:02:05; 125 gives 2:05. Under an hour the minutes are not padded.
                val h = duration / 3600
                val text = if (h > 0) "%d:%02d:%02d".format(h, duration / 60 % 60, duration % 60) else "%d:%02d".format(duration / 60, duration % 60)
                // The outer 6 dp padding comes before background, so the dark pill sits inset from
                // the thumbnail's edge and only the text with its 4 dp sides is shaded.
                Text(
                    text,
                    modifier.padding(6.dp).background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
