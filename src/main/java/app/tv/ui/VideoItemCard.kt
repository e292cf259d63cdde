/*
 * Renders a video item card as a function of a composer and changed flags, in one of two ways
 * fixed at construction. In mode 1 it hands the item, header and footer straight to y_2.l. In mode
 * 0 it may skip; otherwise it lays out a centered full-size box holding a padded ConstraintLayout
 * that runs StreamCardContent.
 */
package app.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.home.ui.StreamCardContent
import bf.y_2
import androidx.compose.runtime.Composer as l_2
import tv.football360.androidtv.data.entities.VideoItem

@Suppress("UNCHECKED_CAST")
class VideoItemCard : Function2<l_2, Int, Unit> {
    private val header: () -> Unit
    private val changedBits: Int
    private val footer: () -> Unit
    private val videoItem: VideoItem
    private val mode: Int

    /**
     * Taking changedBits before footer selects mode 0; the two constructors differ only in
     * argument order.
     */
    constructor(videoItem: VideoItem, header: () -> Unit, changedBits: Int, footer: () -> Unit) {
        this.mode = 0
        this.videoItem = videoItem
        this.header = header
        this.footer = footer
        this.changedBits = changedBits
    }

    /**
     * Footer before changedBits selects mode 1.
     */
    constructor(videoItem: VideoItem, header: () -> Unit, footer: () -> Unit, changedBits: Int) {
        this.mode = 1
        this.videoItem = videoItem
        this.header = header
        this.footer = footer
        this.changedBits = changedBits
    }

    override fun invoke(composer: l_2, changed: Int) {
        if (mode != 0) {
            // Restarts the card with the forced-changed bit set
            var changedBits = changedBits
            // The incoming changed value is ignored here; stored bits of 4 become 5.
            changedBits = changedBits or 1
            y_2.l(
                videoItem,
                header,
                footer,
                composer,
                changedBits
            )
        } else {
            // Masking with 0xb keeps bits 0, 1 and 3: changed = 6 gives 2 and may skip, while 3 or
            // 10 never skip.
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Fields are copied to locals so the card lambda captures their values.
            val videoItem = videoItem
            val header = header
            val changedBits = changedBits
            val footer = footer
            val card: @Composable () -> Unit = {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ConstraintLayout(Modifier.fillMaxSize().padding(60.dp)) {
                        // StreamCardContent returns a function that is invoked at once with the
                        // current composer and 0 as its changed bits.
                        StreamCardContent(this, {}, videoItem, header, changedBits, footer)(currentComposer, 0)
                    }
                }
            }
            (card as (l_2, Int) -> Unit)(composer, 0)
        }
    }
}
