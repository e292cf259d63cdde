/*
 * Fills a lazy list with one entry per section. Keys come from ItemProvider with
 * SectionIdSelector, and content types come from ContentTypeProvider. Each entry's content comes
 * from DiscoverItemContent, which receives the same constructor values plus CardScope as its list
 * scope.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.home.ui.ContentTypeProvider
import kotlin.jvm.internal.Ref
import tv.football360.androidtv.data.entities.DiscoverSection

@Suppress("UNCHECKED_CAST")
class DiscoverRowContent(private val sections: List<DiscoverSection>, private val modifier: FocusRequester, private val hasFocusRequest: Boolean, private val focusedIndex: Ref.IntRef, private val itemModifier: FocusRequester, private val onItemClick: (Int) -> Unit, private val columnCount: Int, private val itemSpacing: Float, private val itemHandler: Orientation, private val onItemFocus: (Int, Boolean) -> Unit, private val isSelectable: Boolean, private val isEnabled: Boolean, private val startIndex: Int): (LazyListScope)->Unit {
    override fun invoke(scope: LazyListScope) {
        // With an empty sections list the count is 0 and no items are added.
        scope.items(
            count = this.sections.size,
            key = ItemProvider(SectionIdSelector, this.sections, 2),
            contentType = ContentTypeProvider(7, this.sections),
            itemContent = DiscoverItemContent(
                this.sections,
                this.modifier,
                CardScope,
                this.hasFocusRequest,
                this.focusedIndex,
                this.itemModifier,
                this.onItemClick,
                this.columnCount,
                this.itemSpacing,
                this.itemHandler,
                this.onItemFocus,
                this.isSelectable,
                this.isEnabled,
                this.startIndex
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
