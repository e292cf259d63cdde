/*
 * Builds a horizontal lazy list of videos for an animated content slot, with focus set up on the
 * row itself. The row modifier is built in two focus steps: the first uses gridState, and the
 * second takes a remembered FocusRestoreLambda over itemFocusRequester. VideoRowContent produces
 * the items.
 */
package app.ui.compose

import animation.AnimatedContentScope
import defaults.ComposeDefaults
import focus.FocusRequester
import layout.Arrangements
import lists.LazyLists
import runtime.Composer
import runtime.ComposerImpl
import ui.DefaultModifier

/**
 * Lazy row of videos shown inside the animated content. Focus is wired through
 * [gridState] and [itemFocusRequester].
 */
class VideoListContent(
    val gridState: FocusRequester,
    val itemFocusRequester: FocusRequester,
    val startPadding: Float,
    val endPadding: Float,
    val isVisible: Boolean,
    val selectedIndices: kotlin.jvm.internal.v_2,
    val it: Function2<*, *, *>,
    val onVideoSelected: Function1<*, *>,
    val selectedIndex: Int
) : kotlin.jvm.internal.Lambda<Unit>(4), (AnimatedContentScope, List<*>, Composer, Int) -> Unit {
    override fun invoke(animateKey: AnimatedContentScope, _pagedItems: List<*>, composer: Composer, i: Int) {
        val focusModifier = androidx.compose.ui.focus.a_2.l(DefaultModifier.INSTANCE, gridState)
        val composerImpl = composer as ComposerImpl
        val requester = itemFocusRequester
        val requesterChanged = composerImpl.changed(requester)
        // Remembered focus lambda, rebuilt when the requester changes
        var focusAction = composerImpl.rememberedValue()
        // The focus action is cached in a composer slot. It is created on the first composition,
        // while the slot still holds the empty marker, and again whenever itemFocusRequester
        // changes, so the action never keeps an outdated requester.
        if (requesterChanged || focusAction === ComposeDefaults.emptySlot) {
            focusAction = FocusRestoreLambda(requester, 0)
            composerImpl.updateRememberedValue(focusAction)
        }
        val rowModifier = androidx.compose.ui.focus.a_2.m(focusModifier, focusAction as Function0<*>)
        // The padding is horizontal only: start and end come from the constructor, and top and
        // bottom are zero.
        val padding = androidx.compose.foundation.layout.a_2.c(startPadding, 0.0f, endPadding, 0.0f, 10)
        val startArrangement = Arrangements.start
        // Items are spaced 20 apart. The item content receives the paged items, both requesters,
        // the visibility flag, the selection state and both callbacks.
        LazyLists.lazyRow(
            rowModifier,
            null,
            padding,
            false,
            Arrangements.spacedBy(20f),
            null,
            null,
            false,
            VideoRowContent(
                _pagedItems,
                itemFocusRequester,
                isVisible,
                selectedIndices,
                it,
                gridState,
                onVideoSelected,
                selectedIndex
            ),
            composerImpl,
            24576,
            234
        )
    }
}
