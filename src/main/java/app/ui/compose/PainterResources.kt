package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.DiscoverSection

/** App composables of the section rows. */
object PainterResources {
    /**
     * A section's card, [spacing] dp wide and shaped by [orientation]: its cover with its title over
     * the foot. Click, focus and [focused] as for the post cards (ComposeHelpers.postCard); [selectable]
     * and [enabled] are kept for its callers and change nothing here.
     */
    @Composable
    fun DiscoverSectionItem(
        modifier: Modifier, focused: Boolean, onClick: (Int) -> Unit, index: Int, spacing: Float, orientation: Orientation,
        onItemFocus: (Int, Boolean) -> Unit, section: DiscoverSection, selectable: Boolean, enabled: Boolean,
    ) {
        Card(onClick = { onClick(index) }, modifier = modifier.cardFocus(focused, index, onItemFocus).width(spacing.dp)) {
            Box(Modifier.fillMaxWidth().aspectRatio(orientation.aspectRatio).background(colorResource(R.color.colorSectionBg))) {
                AsyncImage(
                    model = section.defaultCover ?: "",
                    contentDescription = section.title,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.img_cover_placeholder),
                    error = painterResource(R.drawable.img_cover_placeholder),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    section.title ?: "",
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(6.dp),
                    color = colorResource(R.color.colorHeading1),
                    fontSize = 13.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
