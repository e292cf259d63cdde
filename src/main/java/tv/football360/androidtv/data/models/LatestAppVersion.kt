package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName
import tv.football360.androidtv.data.entities.VideoItem

/**
 * isSelected has no JSON name and stays false until code sets it. Omitted isMarketAvailable is
 * true, code is 0, name and description empty.
 */
@Keep
data class LatestAppVersion(
    @JsonName("code")
    var code: Int = 0,
    @JsonName("name")
    val name: String = "",
    @JsonName("description")
    val description: String = "",
    @JsonName("minimum_supported_version")
    val minimumSupportedVersion: Int? = null,
    @JsonName("url")
    val url: String? = null,
    @JsonName("is_market_available")
    val isMarketAvailable: Boolean? = true,
    @JsonName("apk")
    val apkUrl: String? = null,
    @JsonName("ir_dst_troubled")
    val irDstTroubled: Boolean? = null,
    @JsonName("live_mode")
    val liveMode: Boolean?= null,
    @JsonName("live_post")
    val livePost: VideoItem? = null,
    var isSelected: Boolean = false,
)
