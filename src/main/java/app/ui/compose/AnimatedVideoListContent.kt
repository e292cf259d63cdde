/*
 * Composes a horizontally scrolling row of video items as the content of an animated transition,
 * taking the item list as the transition's target state. The FocusRequester held in the modifier
 * field is attached to the row itself, while focusRequester is given to focusRestorer so that
 * focus re-entering the row is sent to it. Each item is built by AnimatedVideoListItem, which gets
 * the list and every configuration field.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer

class AnimatedVideoListContent(
    val modifier: FocusRequester,
    val focusRequester: FocusRequester,
    val startPadding: Float,
    val endPadding: Float,
    val expanded: Boolean,
    val selectedIndex: Ref.IntRef,
    val onSelect: (Int) -> Unit,
    val itemIndex: Int,
    val spacing: Float,
    val style: Orientation,
    val itemContent: Function2<*, *, *>,
    val enabled: Boolean,
    val visible: Boolean,
    val flags: Int
) : (AnimatedContentScope, List<*>, Composer, Int) -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(q: AnimatedContentScope, videoState: List<*>, l: Composer, i: Int) {
        val m = Modifier.focusRequester(this.modifier)
        val e2 = this.focusRequester
        // The provider is remembered and rebuilt only when focusRequester changes or on first
        // composition, so focusRestorer keeps a stable lambda between recompositions.
        val g = l.changed(e2)
        var o4 = l.rememberedValue()
        if (g || o4 === Composer.Empty) {
            o4 = FocusRequesterProvider(e2, 2)
            l.updateRememberedValue(o4)
        }
        val m1 = m.focusRestorer(o4 as () -> FocusRequester)
        // Both paddings are read as dp. Item spacing is fixed at 20dp here, separate from the
        // spacing field, which goes to the items instead.
        val h0 = PaddingValues(start = this.startPadding.dp, end = this.endPadding.dp)
        val row: @Composable () -> Unit = {
            LazyRow(m1, contentPadding = h0, horizontalArrangement = Arrangement.spacedBy(20.dp), content =
            AnimatedVideoListItem(
                videoState, this.focusRequester, this.expanded, this.selectedIndex, this.modifier, this.onSelect,
                this.itemIndex, this.spacing, this.style, this.itemContent, this.enabled, this.visible, this.flags
            ))
        }
        (row as (Composer, Int) -> Unit)(l, 0)
    }
}
