/*
 * Composes one entry of a lazy list of posts: it looks up the PostItem at the index and draws
 * either a selected card or a regular card. An entry counts as selected when its id equals
 * selectedId. Selected entries go to ComposeHelpers.selectedPostCard, and others go to
 * ComposeHelpers.postCard with the scope applied to the modifier. Both paths remember an
 * ActionCallback built from nextFocusRequester and onSelect. They request auto focus only when
 * autoFocus is set and the index equals selectedIndex.element.
 */
package app.ui.compose

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import posts.ComposeHelpers
import androidx.compose.runtime.Composer

import tv.football360.androidtv.data.entities.PostItem

class PostListItemContent(
    val items: List<*>,
    val focusRequester: FocusRequester,
    val selectedId: String?,
    val width: Float,
    val style: Orientation,
    val itemContent: Function2<*, *, *>,
    val title: String?,
    val autoFocus: Boolean,
    val selectedIndex: Ref.IntRef,
    val nextFocusRequester: FocusRequester,
    val onSelect: (Int) -> Unit,
    val layoutFlags: Int,
    val flags: Int,
    val scope: CardScope,
    val trailingContent: Function2<*, *, *>,
    val showTitle: Boolean,
    val showBadge: Boolean
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(z: LazyItemScope, intValue: Int, l_: Composer, intValue1: Int) {
        // merge the changed-state bits of the item scope and the index into the flags
        var i1: Int
        // When bits 1 to 2 are 0, the composer is asked about the scope, adding 4 if it changed or
        // 2 if not. Bits 4 to 5 are filled the same way for the index, with 32 or 16.
        if ((intValue1 and 6) == 0) {
            i1 = (if (l_.changed(z)) 4 else 2) or intValue1
        } else {
            i1 = intValue1
        }
        if ((intValue1 and 0x30) == 0) {
            i1 = i1 or (if (l_.changed(intValue)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 128 + 16 + 2. For example, i1 = 150 also masks
        // to 146, because bit 2 lies outside the mask, so it may skip as well.
        if ((i1 and 0x93) == 146 && l_.skipping) {
            l_.skipToGroupEnd()
        } else {
            // The index must be a valid position and the element must be a PostItem; otherwise the
            // lookup or the cast throws.
            val o4 = items[intValue]
            // i2 keeps only the scope bits (0xE) and index bits (0x70) of the merged flags for
            // forwarding.
            val i2 = (i1 and 0x70) or (i1 and 0xe)
            val item = o4 as PostItem
            var b: Modifier = Modifier
            // Only the first entry carries focusRequester, so requesting it moves focus to the
            // start of the list.
            if (intValue == 0) {
                b = b.focusRequester(focusRequester)
            }
            val id = item.id
            val f = this.selectedId
            // A null selectedId matches only a post whose id is also null.
            val f1 = id == f
            val b1 = Composer.Empty
            val o5 = this.layoutFlags
            val p = this.flags
            val l = this.selectedIndex
            val k = this.autoFocus
            val n1 = this.onSelect
            val m = this.nextFocusRequester
            if (f1) {
                val p1 = l_
                p1.startReplaceableGroup(-780681314)
                val g = this.width
                val h = this.style
                val i3 = this.itemContent
                var s = ""
                // A null selectedId or title becomes an empty string before reaching the selected
                // card.
                val s1 = f ?: ""
                val j1 = this.title
                if (j1 != null) {
                    s = j1
                }
                val z1 = k && intValue == l.element
                // The callback is rebuilt only when nextFocusRequester or onSelect changes, or on
                // first composition. The last ActionCallback argument is 5 here and 6 in the
                // regular branch.
                val z2 = p1.changed(m) or p1.changed(n1)
                var o6 = p1.rememberedValue()
                if (z2 || o6 === b1) {
                    o6 = ActionCallback(m, n1, 5)
                    p1.updateRememberedValue(o6)
                }
                val c1 = o6 as (Int) -> Unit
                // For example, flags 0x1C00 shifted right by 3 is 0x380, which passes the 0x380
                // mask.
                val i4 = p shr 3
                ComposeHelpers.selectedPostCard(
                    b, intValue, g, h, i3, s1, s, z1, c1, p1,
                    (i2 and 0x70) or (i4 and 0x380) or (i4 and 0x1c00) or ((o5 shr 3) and 0xe000), 0
                )
                p1.endReplaceableGroup()
            } else {
                val p1 = l_
                p1.startReplaceableGroup(-780680565)
                // The scope is applied to the base modifier, which already holds focusRequester
                // for entry 0.
                val m_ = this.scope.applyTo(b)
                val z1 = k && intValue == l.element
                val z2 = p1.changed(m) or p1.changed(n1)
                var o6 = p1.rememberedValue()
                if (z2 || o6 === b1) {
                    o6 = ActionCallback(m, n1, 6)
                    p1.updateRememberedValue(o6)
                }
                val c1 = o6 as (Int) -> Unit
                val g = this.width
                val h = this.style
                val r = this.trailingContent
                val s = this.showTitle
                val t = this.showBadge
                // Shifted left by 3, flags fill bits 13 to 18. layoutFlags shifted by 6 and 24
                // fill bits 19 to 21 and 25 to 30, the index bits of i2 move up by 6 into 0x1C00,
                // and bit 24 is always set.
                val i3 = p shl 3
                val i4 = o5 shl 24
                ComposeHelpers.postCard(
                    m_, z1, c1, intValue, g, h, r, item, s, t, p1,
                    ((i2 shl 6) and 0x1c00) or 0x1000000 or (0xe000 and i3) or (i3 and 0x70000) or
                        ((o5 shl 6) and 0x380000) or (0xe000000 and i4) or (i4 and 0x70000000),
                    0
                )
                p1.endReplaceableGroup()
            }
        }
    }
}
