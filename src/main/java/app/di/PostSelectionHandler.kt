/*
 * Turns selection callbacks into navigation through one untyped two-argument entry point that
 * casts its arguments according to kind. Kind 1 expects two strings and opens the section post
 * list. Every other kind expects a PostItem and a Boolean and opens the video player with the
 * post's id, title and a stream flag. Kinds 0 and 3 pass the caller's flag through, whereas kind 2
 * ignores it and derives the flag from the post type.
 */
package app.di

import android.util.Log
import androidx.navigation.NavHostController
import app.navigation.NavRoute
import tv.football360.androidtv.data.entities.PostItem
import java.util.Locale

/**
 * [kind] 1 opens the post list of a section from its id and title; the other kinds open a post
 * in the video player, kind 2 treating posts of type "l" as streams.
 */
class PostSelectionHandler(
    private val navController: NavHostController,
    private val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(first: Any, second: Any) {
        when (kind) {
            1 -> {
                val id = first as String
                val title = second as String
                val route = NavRoute.SectionsPostsList.withArgs(id, title)
                navController.navigate(route)
            }
            else -> openPost(first as PostItem, second as Boolean)
        }
    }

    /**
     * A null id or title becomes an empty string, so withArgs always receives three values. Kinds
     * other than 0 first log the raw id, which prints "null" when the id is missing.
     */
    fun openPost(item: PostItem, isStream: Boolean) {
        when (kind) {
            0 -> navController.navigate(
                NavRoute.VideoPlayer.withArgs(
                    *arrayOf<Any?>(
                        item.id ?: "",
                        item.title ?: "",
                        isStream
                    )
                )
            )
            // The flag is true only when postType, lowercased with Locale.ROOT, equals "l". For
            // example, "L" gives true and a null type gives false.
            2 -> {
                Log.v("postItem", item.id.toString())
                navController.navigate(
                    NavRoute.VideoPlayer.withArgs(
                        *arrayOf<Any?>(
                            item.id ?: "",
                            item.title ?: "",
                            item.postType?.lowercase(Locale.ROOT) == "l"
                        )
                    )
                )
            }
            else -> {
                Log.v("postItem", item.id.toString())
                navController.navigate(
                    NavRoute.VideoPlayer.withArgs(
                        *arrayOf<Any?>(
                            item.id ?: "",
                            item.title ?: "",
                            isStream
                        )
                    )
                )
            }
        }
    }
}
