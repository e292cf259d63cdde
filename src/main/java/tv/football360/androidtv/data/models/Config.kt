/*
 * Maps two interval settings from JSON through Gson, and each stays null when its key is absent.
 */
package tv.football360.androidtv.data.models

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("live_score_interval_time")
    val liveScoreIntervalTime: Long? = null,

    @SerializedName("track_live_stream_interval")
    val trackLiveStreamIntervalTime: Long? = null,
)
