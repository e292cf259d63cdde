package app.ui.compose

import animation.ContentTransitionScope
import compose.ComposeFunctions
import focus.FocusRequester
import kotlin.jvm.internal.Ref
import layout.Arrangements
import modifier.EmptyModifier
import runtime.Composer
import runtime.ComposerImpl
import app.util.CoreHelper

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
    val style: ItemStyle,
    val itemContent: Function2<*, *, *>,
    val enabled: Boolean,
    val visible: Boolean,
    val flags: Int
) : (ContentTransitionScope, List<*>, Composer, Int) -> Unit {

    /**
     * Builds one focusable lazy row. The focus requester is attached first, then a provider for
     * it, then horizontal padding.
     */
    override fun invoke(q: ContentTransitionScope, videoState: List<*>, l: Composer, i: Int) {
        val m = androidx.compose.ui.focus.a_2.l(EmptyModifier.INSTANCE, this.modifier)
        val p = l as ComposerImpl
        val e2 = this.focusRequester
        val g = p.changed(e2)
        var o4 = p.rememberedValue()
        // The provider is rebuilt only when focusRequester changes or the slot is still empty.
        // Otherwise the same instance is reused across recompositions.
        if (g || o4 === CoreHelper.EMPTY) {
            o4 = FocusRequesterProvider(e2, 2)
            p.updateRememberedValue(o4)
        }
        val m1 = androidx.compose.ui.focus.a_2.m(m, o4 as () -> Any?)
        // Only start and end padding are set; top and bottom are always 0.
        val h0 = androidx.compose.foundation.layout.a_2.c(this.startPadding, 0.0f, this.endPadding, 0.0f, 10)
        // Items are spaced 20 apart. videoState goes to every item unchanged.
        ComposeFunctions.lazyRow(
            m1, null, h0, false, Arrangements.spacedBy(20), null, null, false,
            AnimatedVideoListItem(
                videoState, this.focusRequester, this.expanded, this.selectedIndex, this.modifier, this.onSelect,
                this.itemIndex, this.spacing, this.style, this.itemContent, this.enabled, this.visible, this.flags
            ),
            p, 24576, 234
        )
    }
}
