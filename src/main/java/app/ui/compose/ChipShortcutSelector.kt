/*
 * Returns a chip's shortcutId as a non-null String, with an empty string in place of null. One
 * shared INSTANCE serves all callers.
 */
package app.ui.compose

import tv.football360.androidtv.data.entities.ChipItem

class ChipShortcutSelector : (Int, ChipItem) -> String {

    override fun invoke(index: Int, item: ChipItem): String {
        val shortcutId = item.shortcutId
        return shortcutId ?: ""
    }

    companion object {
        @JvmField
        val INSTANCE = ChipShortcutSelector()
    }
}
