package tv.football360.androidtv.data.entities

/**
 * A plain holder with no SerializedName mapping and no Parcelable support.
 */
data class SeenVideo(
        var video_id: String,
        var update_date: Long,
        val seen_duration: Long
)
