/*
 * Key selector returning a post's id, or an empty string; index ignored.
 */
package app.ui.errorscreen

import tv.football360.androidtv.data.entities.PostItem

object PostIdSelector : (Int, PostItem) -> String {
    override fun invoke(index: Int, movie: PostItem): String = movie.id ?: ""
}
