/*
 * Returns a post's id as a non-null String, using an empty string when the id is null. One shared
 * INSTANCE serves all callers.
 */
package app.ui.compose

import tv.football360.androidtv.data.entities.PostItem

class PostIdSelector : (Int, PostItem) -> String {

    override fun invoke(index: Int, item: PostItem): String {
        val id = item.id
        return id ?: ""
    }

    companion object {
        @JvmField
        val INSTANCE = PostIdSelector()
    }
}
