/*
 * Stores the arguments of one of three ChipComposables calls and replays the chosen call each time
 * it is invoked with a Composer. The variant field picks the call: 0 draws a post item, 1 a
 * highlighted post item, and any other value a chip. Post and chip calls take different argument
 * types, so item and action are held as Any? and cast back in renderItem. Each constructor must
 * therefore fill them in the shape its variant's branch casts to.
 */
package app.ui.compose

import app.text.ChipComposables
import flags.UpdateChangedFlags
import modifier.Modifier
import runtime.Composer

import tv.football360.androidtv.data.entities.ChipItem
import tv.football360.androidtv.data.entities.PostItem

class ItemRowContent : (Composer, Int) -> Unit {
    val variant: Int
    val item: Any?
    val modifier: Modifier
    val enabled: Boolean
    val onClick: (Int) -> Unit
    val position: Int
    val action: Any?
    val changedFlags: Int
    val flags: Int

    /**
     * Post form: item holds the PostItem and action the Int callback. The caller passes 0 or 1 as
     * variant to pick the plain or highlighted post composable.
     */
    constructor(
        item: PostItem, modifier: Modifier, enabled: Boolean, onClick: (Int) -> Unit, position: Int,
        action: (Int) -> Unit, changedFlags: Int, flags: Int, variant: Int
    ) {
        this.variant = variant
        this.item = item
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.position = position
        this.action = action
        this.changedFlags = changedFlags
        this.flags = flags
    }

    /**
     * Chip form: variant is fixed at 2, the Function2 goes into item and the ChipItem into action,
     * matching the casts in the else branch.
     */
    constructor(
        modifier: Modifier, enabled: Boolean, position: Int, item: Function2<*, *, *>, chip: ChipItem,
        onClick: (Int) -> Unit, changedFlags: Int, flags: Int
    ) {
        this.variant = 2
        this.modifier = modifier
        this.enabled = enabled
        this.position = position
        this.item = item
        this.action = chip
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.flags = flags
    }

    fun renderItem(l: Composer, i: Int) {
        when (variant) {
            // Every branch sets bit 0 of the stored changed flags before
            // UpdateChangedFlags.update, so changedFlags 6 is sent as 7.
            0 -> ChipComposables.postItem(
                item as PostItem, modifier, enabled,
                onClick, position, action as (Int) -> Unit, l, UpdateChangedFlags.update(changedFlags or 1), flags
            )
            1 -> ChipComposables.highlightedPostItem(
                item as PostItem, modifier, enabled,
                onClick, position, action as (Int) -> Unit, l, UpdateChangedFlags.update(changedFlags or 1), flags
            )
            else -> ChipComposables.chip(
                modifier, enabled, position, item as Function2<*, *, *>, action as ChipItem,
                onClick, l, UpdateChangedFlags.update(changedFlags or 1), flags
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderItem(p1, p2)
    }
}
