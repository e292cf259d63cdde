package app.home.sections

import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem

// Values of HomeScreeViewModel.homeSectionsState.

/** Before the first load has answered. */
object HomeInitialState

/** The load did not get through, as with no connection (an IOException; SessionErrorHandler kind 3). */
object HomeSectionError

/** The load failed in any other way, such as an error answer from the server (SessionErrorHandler kind 3). */
object HomeSectionState

/** The loaded dashboard: the featured posts, the live events, the special sections and the videos sections. */
data class HomeSectionsData(
    val featured: List<PostItem>,
    val live: List<PostItem>,
    val special: List<DiscoverSection>,
    val videos: List<DiscoverSection>,
)
