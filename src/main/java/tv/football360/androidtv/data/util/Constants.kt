/*
 * Holds app-wide paging sizes and other fixed values as compile-time constants, plus two mutable
 * values that any code can reassign at runtime.
 */
package tv.football360.androidtv.data.util

object Constants {

    const val POSTS_PAGE_SIZE = 10

    const val SEARCH_RESULT_PAGE_SIZE = 10

    const val SECTIONS_POSTS_PAGE_SIZE = 10

    const val SECTIONS_PAGE_SIZE = 10

    const val COMMENTS_PAGE_SIZE = 10

    const val TRANSFERRED_PLAYERS_PAGE_SIZE = 20

    /**
     * Unlike the const values, this is a var that starts at 0, so readers see 0 until something
     * assigns it.
     */
    var APP_VERSION = 0

    const val ADS_GENERAL = "mobile_general_ads_n"

    var APP_INSTALLATION_SOURCE = ""

    const val SLIDER_AUTO_SWIPE_DELAY = 5000L

    const val ACTIVITY_CALL_REQUEST_CODE = 1001
}
