/*
 * Draws the body of a card for one DiscoverSection inside a ColumnScope. The body is a padded
 * column on the page background colour that holds a thin header image strip, the section card at a
 * fixed size and the section footer. invoke either skips when Compose reports no change or builds
 * a composable lambda and runs it at once with the given composer. The constructor values are read
 * once per call and passed on to BaseCardRow and SectionFooter.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.DiscoverSection

/** Card body for a Discover section: a header image, the section card and its footer in a column. */
class DiscoverSectionCardContent(
    val showBadge: Boolean,
    val section: DiscoverSection,
    val index: Int,
    val flags: Int
) : Function3<ColumnScope, Composer, Int, Unit>
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int
    )
    {
        // The skip happens only when the changed bits under mask 0x51 equal 16 and the composer
        // allows skipping. In that case the earlier output of the group is kept.
        if (changed and 0x51 == 16 && composer.skipping)
        {
            composer.skipToGroupEnd()
        } else
        {
            // Locals copy the fields so the lambda below closes over these values.
            val showBadge = showBadge
            val movie = section
            val index = index

            // This lambda is cast to (Composer, Int) -> Unit and invoked below with changed 0, so
            // its body is composed through the caller's composer.
            val content: @Composable () -> Unit = {
            val columnModifier = Modifier.padding(5.dp).background(colorResource(R.color.colorPageBg))
            Column(columnModifier, Arrangement.Top) {
            val painterResource = painterResource(R.drawable.img_series_header)
            // The header strip spans the full width at 6dp tall, inset 4dp on each side.
            val modifier = Modifier.fillMaxWidth().height(6.dp).padding(start = 4.dp, end = 4.dp)

            // Top corners rounded, bottom corners square
            val shape =

                RoundedCornerShape(

                    CornerSize(

                        9.dp

                    ),
                    CornerSize(

                        9.dp
                    ),
                    CornerSize(

                        0.dp
                    ),
                    CornerSize(

                        0.dp
                    )
                )
            // FillBounds stretches the drawable to the strip's exact bounds, ignoring its aspect
            // ratio. It has no content description.
            Image(
                painterResource,
                null,
                modifier.clip(shape),
                contentScale = ContentScale.FillBounds
            )
            // The card is fixed at 120 by 172 dp.
            val cardWidthModifier = Modifier.width(120.dp)
            val modifier3 = cardWidthModifier.height(172.dp)

            val flags = flags
            // The changed value is built from flags: (flags shr 24) masked with 0x70, OR flags
            // masked with 0x1c00, OR the constant 0x206. For example, flags 0 gives 0x206. The
            // last argument is 0.
            PainterResources.BaseCardRow(

                modifier3,

                showBadge,

                movie,

                index,

                currentComposer,


                flags shr 24 and 0x70
                        or 0x206
                        or (flags and 0x1c00),
                0
            )
            // The footer receives the same section with a fixed changed value of 8.
            PainterResources.SectionFooter(

                movie,

                currentComposer,
                8
            )
            }
            }
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
