/*
 * Groups a list of PostItem entries under an optional title and date.
 */
package tv.football360.androidtv.data.entities

data class LiveStreamGroupedEvents (
    var title : String?,
    var date : String?,
    val events : ArrayList<PostItem>
)
