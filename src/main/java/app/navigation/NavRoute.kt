/*
 * Builds route patterns and filled paths from one name and argument list, so the two stay in step.
 */
package app.navigation

import android.net.Uri

/**
 * The app's navigation routes. [route] is the pattern the graph registers, with a {placeholder} per
 * argument; [withArgs] fills the placeholders in, in order.
 */
sealed class NavRoute(private val name: String, private vararg val arguments: String) {
    object SPLASH : NavRoute("splash")
    object Dashboard : NavRoute("dashboard")
    object VideoPlayer : NavRoute("video_player", "videoId", "videoTitle", "isVideoStream")
    object SectionsPostsList : NavRoute("sections_posts", "sectionId", "sectionTitle")
    object LIVE_EVENTS : NavRoute("live_events", "sectionId")

    /**
     * VideoPlayer.route() gives video_player/{videoId}/{videoTitle}/{isVideoStream}; withArgs(7,
     * "A/B", true) gives video_player/7/A%2FB/true, and a null argument becomes the text null.
     */
    fun route(): String = (listOf(name) + arguments.map { "{$it}" }).joinToString("/")

    /** Each value is URL-encoded, so a title with a slash or spaces stays one path segment. */
    fun withArgs(vararg args: Any?): String = (listOf(name) + args.map { Uri.encode(it.toString()) }).joinToString("/")
}
