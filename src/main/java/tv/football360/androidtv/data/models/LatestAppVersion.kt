/*
 * Gson model of the latest app version's details, including an optional live post parsed as a
 * VideoItem.
 */
package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.football360.androidtv.data.entities.VideoItem

@Keep
data class LatestAppVersion(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("minimum_supported_version")
    val minimumSupportedVersion: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("is_market_available")
    val isMarketAvailable: Boolean? = true,
    @SerializedName("apk")
    val apkUrl: String? = null,
    @SerializedName("ir_dst_troubled")
    val irDstTroubled: Boolean? = null,
    @SerializedName("live_mode")
    val liveMode: Boolean?= null,
    @SerializedName("live_post")
    val livePost: VideoItem? = null,
    var isSelected: Boolean = false,
)
