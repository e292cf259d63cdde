/*
 * Renders one discover section inside a lazy list. invoke builds a composable for the given index
 * and runs it with the caller's composer. The composable looks up the section, applies the card
 * scope modifier, and hands state and callbacks to DiscoverSectionItem.
 */
package app.ui.compose

import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlin.jvm.internal.Ref
import tv.football360.androidtv.data.entities.DiscoverSection

class DiscoverItemContent(private val sections: List<DiscoverSection>, private val modifier: FocusRequester, private val listState: CardScope, private val hasFocusRequest: Boolean, private val focusedIndex: Ref.IntRef, private val itemModifier: FocusRequester, private val onItemClick: (Int) -> Unit, private val columnCount: Int, private val itemSpacing: Float, private val itemHandler: Orientation, private val onItemFocus: (Int, Boolean) -> Unit, private val isSelectable: Boolean, private val isEnabled: Boolean, private val startIndex: Int):
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, composer: Composer, changed: Int) = (item(p2) as (Composer, Int) -> Unit)(composer, 0)

    private fun item(p2: Int): @Composable () -> Unit = {
        val section = sections[p2]
        Log.v("called", "special"+p2)
        var m: Modifier = Modifier
        if (p2 == 0){
            m = m.focusRequester(this.modifier)
        }
        val scopedModifier = listState.applyTo(m)
        val isFocused = hasFocusRequest && p2 == focusedIndex.element
        val onClick = remember(itemModifier, onItemClick) { ActionCallback(itemModifier, onItemClick, 4) }
        PainterResources.DiscoverSectionItem(scopedModifier,isFocused,onClick,p2,itemSpacing,itemHandler,onItemFocus,section,isSelectable,isEnabled)
    }
}
