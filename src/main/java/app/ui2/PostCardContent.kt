package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.live.LiveDetailContent
import tv.football360.androidtv.data.entities.PostItem

/**
 * Content lambda that keeps a modifier and a post item: the post's live row in a constraint
 * layout.
 */
class PostCardContent private constructor(
    private val changedFlags: Int,
    private val state: Any?,
    private val payload: Any?
) : (Any?, Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        changedFlags: Int,
        item: PostItem
    ) : this(changedFlags, modifier, item)

    /**
     * [payload] is laid out in a constraint layout that uses [state] as its modifier.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and, among the bits in 0x51, only 0x10 is set.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = state as Modifier
        val item = payload as PostItem
        // Shifts right 3 and keeps bits 0xe; for example, 0x30 gives 0x6 and 0x50 gives
        // 0xa.
        val contentFlags = changedFlags shr 3 and 0xe
        val content: @Composable () -> Unit = {
            ConstraintLayout(modifier) {
                LiveDetailContent(this, contentFlags, {}, item, 6)(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    override fun invoke(receiver: Any?, composer: Composer, change: Int): Unit = render(composer, change)
}
