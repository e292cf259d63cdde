package app.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.VideoItem

// Pending (issue 3, live preview): the live post's card is app/tv/ui/VideoItemCard.kt with
// app/home/ui/StreamCardContent.kt kind 3, whose details are LiveDetailContent kind 7 (issue 6).
// Until they are joined this stand-in shows the post's title and the card's two actions.
@Composable
internal fun LivePreviewPending(item: VideoItem, onWatch: () -> Unit, onSkip: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(item.liveStream?.title ?: item.title ?: "", color = colorResource(R.color.colorHeading1), fontSize = 20.sp)
        Spacer(Modifier.height(32.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(onWatch, Modifier.width(150.dp)) { Text(stringResource(R.string.live)) }
            Button(onSkip, Modifier.width(150.dp)) { Text(stringResource(R.string.cancel)) }
        }
    }
}
