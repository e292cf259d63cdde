/*
 * Returns the section's id, or an empty string when id is null. The index argument is ignored.
 */
package app.ui.compose

import tv.football360.androidtv.data.entities.DiscoverSection

object SectionIdSelector : Function2<Int, DiscoverSection, String> {
    override fun invoke(index: Int, movie: DiscoverSection): String {
        return movie.id ?: ""
    }
}
